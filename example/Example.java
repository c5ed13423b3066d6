/*
 * Exercises the helper classes one after another in a single main method. Each printed line stands
 * alone except the last section, where a compressing writer fills a memory stream whose bytes then
 * feed a reader for a round trip.
 */
import com.evdevex.javahelper.compression.CompressedStreamReader;
import com.evdevex.javahelper.compression.CompressedStreamWriter;
import com.evdevex.javahelper.compression.CompressionLevel;
import com.evdevex.javahelper.system.BitConverterSupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.TimeSpanSupport;
import com.evdevex.javahelper.system.ULongSupport;
import com.evdevex.javahelper.system.data.DataTableSupport;
import com.evdevex.javahelper.system.drawing.ColorTranslatorSupport;
import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.text.regularExpressions.MatchSupport;
import com.evdevex.javahelper.system.xml.XmlDocumentSupport;
import com.evdevex.javahelper.system.xml.linq.XAttributeSupport;
import com.evdevex.javahelper.system.xml.linq.XElementSupport;
import com.evdevex.javahelper.system.xml.linq.XNameSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prints a composite format, an unsigned long, BitConverter bytes, a parsed TimeSpan, a regex
 * match with its groups, a LINQ to XML tree, the inner text of a DOM document, HTML colours, a
 * DataTable row and a deflated then inflated text.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Argument 255 is an Integer with format X, so its hex is masked to 32 bits and
		// upper-cased, printing a-FF.
		System.out.println(StringSupport.format("{0}-{1:X}", "a", 255));
		// The bits of -1 read as unsigned print 18446744073709551615.
		System.out.println(ULongSupport.valueOf(-1L));
		System.out.println(BitConverterSupport.toString(BitConverterSupport.getBytes(0x01020304)));
		System.out.println(TimeSpanSupport.parse("1.02:03:04.5"));
		Matcher matcher = Pattern.compile("(\\d+)-(\\d+)").matcher("tel 12-345");
		// find() must succeed before the Matcher is wrapped, since a Matcher has no match state
		// until then; here it matches 12-345 at offset 4, and group 2 is 345.
		matcher.find();
		MatchSupport match = new MatchSupport(matcher);
		System.out.println(match.getValue() + " at " + match.getIndex() + ", group 2: " + match.getGroups().get(2).getValue());
		System.out.println(new XElementSupport(XNameSupport.get("root"), new XAttributeSupport("id", 1), new XElementSupport(XNameSupport.get("child"), "a<b")));
		XmlDocumentSupport document = new XmlDocumentSupport();
		document.loadXml("<root><a>x</a><!--c--><b>y</b></root>");
		System.out.println(document.getFirstChild().getInnerText());
		System.out.println(ColorTranslatorSupport.toHtml(ColorTranslatorSupport.fromHtml("#FF0000")) + " " + ColorTranslatorSupport.fromHtml("#1AF").getName());

		DataTableSupport table = new DataTableSupport("People");
		table.getColumns().add("Id", Integer.class);
		table.getColumns().add("Name");
		table.getRows().add(" 7 ", "Ann");
		System.out.println(table.getRows().get(0).get("ID") + " " + table.getRows().get(0).get("name") + " " + table.getRows().get(0).getRowState());

		MemoryStreamSupport zlib = new MemoryStreamSupport();
		CompressedStreamWriter writer = new CompressedStreamWriter(zlib, false, CompressionLevel.Best);
		byte[] text = "hello hello hello hello".getBytes();
		writer.write(text, 0, text.length);
		// close() writes the final block, pads to a byte boundary, adds the Adler-32 trailer and
		// flushes everything to zlib; for this short input zlib is still empty before it, because
		// writes only buffer. The memory stream stays open.
		writer.close();
		byte[] inflated = new byte[100];
		// length is the count this single read returned, used to cut the 100-byte buffer.
		int length = new CompressedStreamReader(new MemoryStreamSupport(zlib.toArray())).read(inflated, 0, 100);
		System.out.println(zlib.getLength() + " bytes deflated, inflated: " + new String(inflated, 0, length));
	}
}
