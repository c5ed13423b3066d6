import com.evdevex.javahelper.system.BitConverterSupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.ULongSupport;

/**
 * Calls a few jobs of the library and prints what they computed.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		System.out.println(StringSupport.format("{0}-{1:X}", "a", 255));
		System.out.println(ULongSupport.valueOf(-1L));
		System.out.println(BitConverterSupport.toString(BitConverterSupport.getBytes(0x01020304)));
	}
}
