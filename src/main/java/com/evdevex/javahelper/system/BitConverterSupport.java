/*
 * Converts primitive values to and from byte arrays and renders bytes as dash-separated hex. Every
 * numeric multi-byte conversion follows the host's native byte order, read once into
 * isLittleEndian, so bytes from getBytes read back through the matching toXxx method on the same
 * kind of machine but may differ on another. Floating-point values travel as their raw integer bit
 * patterns, and the unsigned readers widen the signed results. The readers check the array and
 * start index before touching any byte and throw on null or short input.
 */
package com.evdevex.javahelper.system;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BitConverterSupport
{
		 
		  /**
		   * Fixed at class load from ByteOrder.nativeOrder(); every byte-order branch below reads
		   * it.
		   */
		  private static boolean isLittleEndian = ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN);
		
	public static boolean getIsLittleEndian() {
		return isLittleEndian;
	}	
	
	/**
	 * Protected and empty; all members are static, so no instance is needed.
	 */
	protected BitConverterSupport()
	{
		
	}		
	
	public static byte[] getBytes(boolean value){
		
		// One byte: 1 for true, 0 for false.
		return new byte[]{(byte)(value ? 1 : 0)};

                        
    }
	
	public static byte[] getBytes(char value){
		
		if (isLittleEndian)
        {
            // Little-endian puts the low byte first: 'A' (0x0041) gives {0x41, 0x00}, while the
            // big-endian branch gives {0x00, 0x41}.
            return new byte[] { (byte)value, (byte)(value>>8) };
        }
        else
        {
            return new byte[] { (byte)(value>>8), (byte)value };
        }
		        
    }

	public static byte[] getBytes(double value){
		
		
        // Sends the raw IEEE 754 bit pattern through the long overload, so the result is eight
        // bytes and NaN bit patterns are kept as they are.
        return getBytes(Double.doubleToRawLongBits(value));
		             
    }
		
	public static byte[] getBytes(short value){
		
		 if(isLittleEndian)
	        {
	            // Each cast keeps only the low eight bits of the shifted value, so -2 (0xFFFE)
	            // gives {0xFE, 0xFF} here.
	            return new byte[] { (byte)(value>>0), (byte)(value>>8) };
	        }
	        else
	        {
	            return new byte[] { (byte)(value>>8), (byte)value };
	        }
        
        
    }
    
	public static byte[] getBytes(int value){
		
		return getBytes(value,false);
		        
    }
    
	public static byte[] getBytes(int value,boolean isUshort){
		// The int is cut to its low 16 bits and written as two bytes, so 65535 becomes (short)-1
		// and gives {0xFF, 0xFF}.
		if(isUshort){
			return getBytes((short)value);
		}
        else
        {
            if(isLittleEndian)
            {
                // Least significant byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
                return new byte[] { (byte)(value>>0), (byte)(value>>8), (byte)(value>>16), (byte)(value>>24) };
            }
            else
            {
                return new byte[]{ (byte)(value>>24), (byte)(value>>16), (byte)(value>>8), (byte)(value>>0) };
            }
        }
                
    }    
	
	
	public static byte[] getBytes(long value){
		
		return getBytes(value,false);
		
    }
	
	
	public static byte[] getBytes(long value,boolean isUint){
		
		// Buffer size picks the width: four bytes when isUint, eight otherwise.
		ByteBuffer byteBuffer = null;
		if(isUint)
		    byteBuffer = ByteBuffer.allocate(4);
		else
	   		byteBuffer = ByteBuffer.allocate(8);
	    
		// Matches the buffer to the host order; a new ByteBuffer would otherwise write big-endian.
		if(isLittleEndian)
	    	byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
		else
			byteBuffer.order(ByteOrder.BIG_ENDIAN);
	    // With isUint only the low 32 bits are written, so 0x100000001L gives the same four bytes
	    // as 1.
	    if(isUint)
	    	byteBuffer.putInt((int)value);
	    else	    
	    	byteBuffer.putLong(value);
		   
	    // array() returns the whole backing array, which is exactly the four or eight bytes
	    // allocated above.
	    return byteBuffer.array();		
		 		        
    }	
	
	public static byte[] getBytes(float value){
		
		
        // Raw IEEE 754 bits through the int overload give four bytes.
        return getBytes(Float.floatToRawIntBits(value));
		         
    }

	public static byte[] getBytes(String value){
		
		// Encodes with the platform default charset rather than any byte order, so the result can
		// differ between machines.
		return value.getBytes();
		     
    }		

	public static long doubleToInt64Bits(double value){
		
		return Double.doubleToRawLongBits(value);		
        
    }	

	public static double int64BitsToDouble(long value){
		
		return Double.longBitsToDouble(value);
		        
    }	


	public static boolean toBoolean(byte[] value,int startIndex) throws Exception{
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		// Needs only the one byte at startIndex; any non-zero byte reads as true.
		if(startIndex < 0 || startIndex > value.length - 1){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		
		return value[startIndex] == 0 ? false : true;
		        
    }	


	public static char toChar(byte[] value,int startIndex) throws Exception{	
	
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		// Two bytes must fit from startIndex, so the last valid start is length - 2.
		if(startIndex < 0 || startIndex > value.length - 2){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		char result;
		if(isLittleEndian)
        {
			// Masking with 0xFF stops sign extension of bytes above 0x7F; little-endian {0x34,
			// 0x12} reads as 0x1234.
			result = (char)(((0xFF & value[startIndex+0]) << 0 ) |
                    ((0xFF & value[startIndex+1]) << 8 ));
        }
        else
        {
        	result = (char)(((0xFF & value[startIndex+0]) << 8 ) |
                     ((0xFF & value[startIndex+1]) << 0 ));
        }
	
		return result;
		    
    }
	
	
	public static double toDouble(byte[] value,int startIndex) throws Exception{
		
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		// Checks the eight-byte range here, and toInt64 checks it again before reading.
		if(startIndex < 0 || startIndex > value.length - 8){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		
		
		return Double.longBitsToDouble(toInt64(value,startIndex));
		        
    }
	
	public static short toInt16(byte[] value,int startIndex) throws Exception{
		
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		if(startIndex < 0 || startIndex > value.length - 2){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		short val = 0;
		
		if(isLittleEndian)
        {
			// The low byte sits at startIndex: {0xFE, 0xFF} gives 0xFFFE, which the short cast
			// turns into -2.
			val = (short)((((value[startIndex+1] & 0xff) << 8) | (value[startIndex] & 0xff)) & 0x00ffff);;
        }
        else
        {
        	val =(short) ((((value[startIndex] & 0xff) << 8) | (value[startIndex+1] & 0xff)) & 0x00ffff);
        }
		
	    return val; 
	}

	public static int toInt32(byte[] value,int startIndex) throws Exception{
		
		int val = 0;
		
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		if(startIndex < 0 || startIndex > value.length - 4){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		
		// Reads through a ByteBuffer set to the host order, so it mirrors getBytes(int).
		ByteBuffer bb = ByteBuffer.allocate(4);
		if(isLittleEndian)
			bb.order(ByteOrder.LITTLE_ENDIAN);
		else
			bb.order(ByteOrder.BIG_ENDIAN);
		byte[] tmp = new byte[4]; 
		System.arraycopy(value, startIndex, tmp, 0, 4);
		bb.put(tmp);
		// flip sets the position back to zero after put; without it getInt would start at the end
		// of the four copied bytes and fail.
		bb.flip();
		val = bb.getInt();
		
		return val;
    }
	
	public static long toInt64(byte[] value,int startIndex) throws Exception{
		long val = 0;
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		if(startIndex < 0 || startIndex > value.length - 8){
			throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
		}
		
		// Same approach as toInt32, with eight bytes.
		ByteBuffer bb = ByteBuffer.allocate(8);
		if(isLittleEndian)
			bb.order(ByteOrder.LITTLE_ENDIAN);
		else
			bb.order(ByteOrder.BIG_ENDIAN);
		byte[] tmp = new byte[8]; 
		System.arraycopy(value, startIndex, tmp, 0, 8);
		bb.put(tmp);
		bb.flip();
		val = bb.getLong();
		
		return val;
		 		        
    }	

	public static ULongSupport toUInt64(byte[] value,int startIndex) throws Exception{
		
		// Reads the eight bytes as a signed long and hands it to ULongSupport.valueOf.
		return ULongSupport.valueOf(toInt64(value,startIndex));
		        
    }

	public static float toSingle(byte[] bytes,int index) throws Exception{
		
		if(bytes==null){
			throw new Exception("Value cannot be null");
		}
		// An index at or past the end gets its own message before the general four-byte range
		// check.
		if(index >= 0 && index >= bytes.length){
			throw new Exception("Index cant be greater than the array length");
		}
		
		if(index < 0 || index > bytes.length - 4){
					throw new Exception("Destination array is not long enough to copy all the items in the collection. Check array index and length");
				}
		
		
                // Reinterprets the host-order int bits as a float.
                return Float.intBitsToFloat(toInt32(bytes,index));
		
	}

	public static String toString(byte[] value) throws Exception{
		
		if(value==null){
			throw new Exception("Value cannot be null");
		}
		// Formats the whole array.
		return toString(value,0,value.length);
		
    }

	public static String toString(byte[] value,int startIndex){
		
		if(value==null){
			throw new ArgumentNullException("value");
		}
		// Formats from startIndex to the end of the array.
		return toString(value,startIndex,value.length - startIndex);
		
    }
	
	
	public static String toString(byte[] value,int startIndex,int length){
		if(value==null){
			throw new ArgumentNullException("value");
		}
		// A startIndex equal to the length passes only when it is 0, so an empty array with length
		// 0 still reaches the empty-string return below.
		if (startIndex < 0 || (startIndex >= value.length && startIndex > 0))
        {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_StartIndex", "startIndex");
        }
        if (length < 0)
        {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_GenericPositive", "length");
        }
        // Comparing against value.length - length avoids the int overflow that startIndex + length
        // could hit.
        if (startIndex > value.length - length)
        {
            throw new ArgumentException("Arg_ArrayPlusOffTooSmall");
        }
	
        if (length == 0)
        {
            return "";
        }
        // Three chars per byte must fit in an int: 715827882 * 3 = 2147483646, while one more byte
        // would exceed Integer.MAX_VALUE.
        if (length > 715827882)
        {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_LengthTooLarge", "length");
        }
        
        
        int chArrayLength = length * 3;
        char[] chArray = new char[chArrayLength];
        byte b;
        int i=0,index;;
        // Each byte fills two hex digits and a dash: {0x0A, 0xFF} builds "0A-FF-".
        for (i = 0,index=startIndex; i < chArrayLength; i += 3)
        {
        	b=value[index++];
            chArray[i] = getHexValue(Byte.toUnsignedInt(b) / 0x10);
            chArray[i + 1] = getHexValue(Byte.toUnsignedInt(b) % 0x10);
            chArray[i + 2] = '-';
        }
        
       // Drops the trailing dash, giving "0A-FF"; length is at least 1 here, so there is always a
       // dash to drop.
       return new String(chArray,0,chArray.length-1);
    }
	
	
	/**
	 * Maps 0-9 to '0'-'9' and 10-15 to 'A'-'F', so hex output is upper case.
	 */
	private static char getHexValue(int i)
	{
	  if (i < 10)
	  {
	    return (char) (i + '0');
	  }
	
	  return (char) ((i - 10) +'A');
	}	
	
	public static byte[] getBytes(ULongSupport ulongValue) throws Exception{
		
			
		if (ulongValue==null) {
			
			throw new Exception("Value cannot be null");
		}
		// toByteArray gives exactly eight bytes, most significant first.
		final byte[] byteArray = ulongValue.toByteArray();
		// Reversing in place puts the least significant byte first on little-endian hosts,
		// matching the other getBytes overloads.
		if (isLittleEndian) reverse(byteArray);
		
		// Copies the bytes into a new array of eight.
		byte[] finalBytes = new byte[8];
		System.arraycopy(byteArray, 0, finalBytes, 0, byteArray.length);
		return finalBytes;
	}
	
	/**
	 * Swaps bytes from both ends toward the middle in place and returns the same array; an
	 * odd-length array keeps its middle byte and an empty one is unchanged.
	 */
	static byte[] reverse(byte[] byteArray) {
		
		for (int i = 0; i < byteArray.length / 2; i++) {
			final byte temp = byteArray[i];
			byteArray[i] = byteArray[byteArray.length - i - 1];
			byteArray[byteArray.length - i - 1] = temp;
		}

		return byteArray;
	}

	public static int toUInt16(byte[] value,int startIndex) throws Exception{
	
		
		// Widens the signed short without sign: bytes {0xFF, 0xFF} give -1 from toInt16 and 65535
		// here.
		return Short.toUnsignedInt(toInt16(value,startIndex));
		     
    }
	
	public static long toUInt32(byte[] value,int startIndex) throws Exception{
		
		// Widens to long without sign, so an int of -1 becomes 4294967295.
		return Integer.toUnsignedLong(toInt32(value,startIndex));
						
	}

}
