package com.evdevex.javahelper.system.text.regularExpressions;

import com.evdevex.javahelper.system.StringSupport;

public class CaptureSupport {

    String _text;

    int _index;

    int _length;

    /**
     * index is the start offset into text and len is the number of chars. getValue slices text using
     * these two values.
     */
    CaptureSupport(String text, int index, int len) {
        _text = text;
        _index = index;
        _length = len;
    }

    public CaptureSupport() {
    }

    public int getIndex() throws Exception {
        return _index;
    }

    public int getLength() throws Exception {
        return _length;
    }

    public String getValue() throws Exception {
        return StringSupport.subString(_text, _index, _length);
    }

    public String toString() {
        // If getValue throws, an empty string is returned instead.
        try {
            return getValue();
        } catch (Exception e) {
        }
        return "";
    }
}
