package com.evdevex.javahelper.system.drawing;

import java.io.Closeable;
import java.io.IOException;

/** 
 Defines a particular format for text, including font face, size, and style attributes. This class cannot be inherited.
 */
public final class FontSupport implements Closeable
{
    /** 
     Fields
     */
    private String m_fontFamilyName;
    /**
     * Size in points. getSize and getSizeInPoints read this same field, so either setter changes
     * both.
     */
    private float m_fontSize;
    private boolean m_bold;
    private boolean m_italic;
    private boolean m_strikeout;
    private UnderlineStyle m_underlineStyle = UnderlineStyle.None;
    /**
     * Character set byte. It is zero unless set through the package-private constructor.
     */
    public byte m_charSet;

    /** 
     This get the font size
     @return a float value font size is represented in unit of points
     */
    public float getSize()
    {
    	return m_fontSize;
    }
    /** 
     This set the font size
     */
    public void setSize(float value)
    {
    		m_fontSize = value;
    }
    /** 
     This get the font name
     @return the font family name
     */
    public String getName()
    {
        return m_fontFamilyName;
    }
    /** 
     This set the font name
     */
    public void setName(String value)
    {
        m_fontFamilyName = value;
    }
    
    /** 
     Returns the font family name of this font.
    */
    public String getFontFamilyName()
    {
        return m_fontFamilyName;
    }
    /**
     * Uses the same field as setName, so the two are interchangeable.
     */
    public void setFontFamilyName(String value)
    {
        m_fontFamilyName = value;
    }
    
    /** 
     This get the font size in points
     @return a float value font size is represented in unit of points
     */
    
    public float getSizeInPoints()
    {
            return m_fontSize;
    }

    public void setSizeInPoints(float value)
    {
            m_fontSize = value;
    }
    
    /** 
     This get the font bold style
     @return a boolean value font bold style 
     */
    public boolean getBold()
    {
    	return m_bold;
    }
    /** 
     This set the font bold style
     */
    public void setBold(boolean value)
    {
    	m_bold = value;
    }
    /** 
     This get the font italic style
     @return a boolean value font italic style 
     */
    public boolean getItalic()
    {
    	return m_italic;
    }
   /** 
    This set the font italic style
    */
    public void setItalic(boolean value)
    {
    	m_italic = value;
    }
    /** 
     This get the font strikeout style
     @return a boolean value font strikeout style
     */
    public boolean getStrikeout()
    {
    	return m_strikeout;
    }
   /** 
    This set the font strikeout style
    */
    public void setStrikeout(boolean value)
    {
    	m_strikeout = value;
    }
    /** 
     This get the font underline style
     @return the font underline style
     */
    public UnderlineStyle getUnderlineStyle()
    {
    	return m_underlineStyle;
    }
   /** 
    This set the font underline style
    */
    public void setUnderlineStyle(UnderlineStyle value)
    {
    	m_underlineStyle = value;
    }
    
    /** 
    This get whether the font is underlined
    @return true if the underline style is single
    */
    public boolean getUnderline()
    {
        // Only Single counts, so every other style besides None reports false.
        if(m_underlineStyle == UnderlineStyle.Single)
            return true;
        else
            return false;
    }
  
    /** 
    This constructor prepares a new instance of <see cref=" FontSupport"/> class.
    */
    public FontSupport()
    {

    }

    /** 
     This constructor prepares a new instance of <see cref=" FontSupport"/> class.
     @param fontFamilyName represents the font family name.
     @param fontSize represents the font size value. 
    */
    public FontSupport(String fontFamilyName,float fontSize)
    {
        m_fontFamilyName = fontFamilyName;
        m_fontSize = fontSize;
    }
    
   /** 
    This constructor prepares a new instance of <see cref=" FontSupport"/> class.
    @param fontFamily represents the font family type.
    @param fontSize represents the size value. 
   */
    public FontSupport(FontFamilySupport fontFamily,float fontSize)
    {
        // The name is read once, so later changes to fontFamily are not tracked. A closed family
        // throws NullPointerException here.
        m_fontFamilyName = fontFamily.getName();
        m_fontSize = fontSize;
    }
 
    public FontSupport(FontFamilySupport fontFamily,float fontSize,FontStyle fontstyle)
    {
        m_fontFamilyName = fontFamily.getName();
        m_fontSize = fontSize;
        setFontStyle(fontstyle);
    }

    /** 
     Method to prepare a new instance of <see cref=" FontSupport"/> class.
    */
    FontSupport(String FontName, float size, FontStyle fontstyle, GraphicsUnitSupport unit, byte charSet)
    {
    	m_fontFamilyName = FontName;
    	m_charSet = charSet;
    	m_fontSize = size;
    	setFontStyle(fontstyle);
    }

    @Override
    public void close() throws IOException {
        // Only the name is cleared. Size, charset and style flags keep their values.
        m_fontFamilyName = null;
    }
    
    /**
     * Each flag is read from the style's bits. Regular clears all four, and null throws
     * NullPointerException.
     */
    private void setFontStyle(FontStyle fontstyle)
    {
        // The style is a set of flags, so Bold | Italic (3) gives a bold and italic font.
        m_bold = (fontstyle.getEnumValue() & FontStyle.Bold.getEnumValue()) != 0;
        m_italic = (fontstyle.getEnumValue() & FontStyle.Italic.getEnumValue()) != 0;
        m_underlineStyle = (fontstyle.getEnumValue() & FontStyle.Underline.getEnumValue()) != 0 ? UnderlineStyle.Single : UnderlineStyle.None;
        m_strikeout = (fontstyle.getEnumValue() & FontStyle.Strikeout.getEnumValue()) != 0;
    }
}
