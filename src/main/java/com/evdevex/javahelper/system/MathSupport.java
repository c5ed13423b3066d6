/*
 * Rounding, truncation, logarithm and sign helpers for double, float and DecimalSupport. The one-
 * and two-argument round overloads funnel into roundToEven, which breaks exact ties toward the
 * even neighbour. The three-argument overload validates digits and a MidpointRounding mode, then
 * internalRound scales by a table power of ten, rounds according to the mode and scales back.
 */
package com.evdevex.javahelper.system;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathSupport
{
	
	/**
	 * Doubles at or above this magnitude have no fractional part, so internalRound returns them
	 * unchanged.
	 */
	private static double doubleRoundLimit = 1e16d;

    /**
     * Highest digit count accepted; it indexes the last of the 16 entries in roundPower10Double.
     */
    private static final int maxRoundingDigits = 15;

    private static double[] roundPower10Double = { 1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0, 1000000.0, 10000000.0, 100000000.0, 1000000000.0, 10000000000.0, 100000000000.0, 1000000000000.0, 10000000000000.0, 100000000000000.0, 1000000000000000.0};		
	
	public static double round( double value, int place )
	{
		return roundToEven( value, place );
	}

	public static float round( float value, int place )
	{
		return ( float ) roundToEven( value, place );
	}
	
	/**
	 * Scales by 10^decimalPlaces and lets Math.round round half up; when the scaled fraction is
	 * exactly 0.5 and that result is odd, it steps down by one. For 2.5, Math.round gives 3, which
	 * is odd, so the result is 2. For -3.5, Math.round gives -3, which is odd, so the result is
	 * -4.
	 */
	private static double roundToEven(double num, int decimalPlaces) {
        long factor = (long) Math.pow(10, decimalPlaces);
        num = num * factor;
        double rounded = Math.round(num);
        double result = Math.abs((num) % 1) == 0.5 ? ((rounded % 2) == 0 ? rounded : rounded - 1) : rounded;
        return result / factor;
    }
	
	public static DecimalSupport round( DecimalSupport value)
	{
		BigDecimal big = value.toBigDecimal();
		// Ties round to even, as .NET's Math.Round: 2.5 gives 2 and 3.5 gives 4.
		return DecimalSupport.valueOf( big.setScale( 0, RoundingMode.HALF_EVEN ) );
	}
    
	/**
	 * BigDecimal.valueOf works from the double's shortest decimal text, and setScale with DOWN
	 * drops the fraction toward zero, so -2.7 gives -2.0. Infinities and NaN are returned first
	 * because BigDecimal cannot hold them.
	 */
	public static double truncate( double value )
	{
		if ( Double.isInfinite( value ) || Double.isNaN( value ) )
		{
			return value;
		}
		BigDecimal decimal = BigDecimal.valueOf( value );
		return decimal.setScale( 0, RoundingMode.DOWN ).doubleValue();
	}

	public static double round(double value)
	{
		return roundToEven( value ,0);
	}
	
	/**
	 * digits must lie in 0 to 15 and the mode's code must be 0 or 1, so a mode built by valueOf(5)
	 * is rejected; a null mode throws NullPointerException.
	 */
	public static double round(double value, int digits, MidpointRounding mode) throws Exception
	{
		if ( digits < 0 || digits > maxRoundingDigits )
        {
            throw new ArgumentOutOfRangeException( ( "ArgumentOutOfRange_RoundingDigits" ) );
        }
        
        if ( mode.getEnumValue() < MidpointRounding.ToEven.getEnumValue() || mode.getEnumValue() > MidpointRounding.AwayFromZero.getEnumValue() )
        {
            throw new ArgumentException( ( "Argument_InvalidEnumValue" ) );
        }
        return internalRound( value, digits, mode );
	}
	
	/**
	 * round(1.25, 1, AwayFromZero) scales to 12.5, splits it into 12 and 0.5, and returns 1.3.
	 * With ToEven, the scaled 12.5 goes through round(double) to 12, giving 1.2.
	 */
	private static double internalRound( double value, int digits, MidpointRounding mode ) throws Exception
	{
		if ( Math.abs( value ) < doubleRoundLimit )
		{
			double power10 = roundPower10Double[digits];
			value *= power10;
			if ( mode == MidpointRounding.AwayFromZero )
			{
				// The integer part is truncated toward zero and the fraction keeps its sign. So -2.5
				// becomes -2 with fraction -0.5, and sign moves it to -3.
				double integerPart = value < 0 ? Math.ceil( value ) : Math.floor( value );
				double fraction = value - integerPart;
				value = integerPart;
				if ( Math.abs( fraction ) >= 0.5 )
				{
					value += sign( fraction );
				}
			}
			else
			{
				value = round( value );
			}
			value /= power10;
		}
		return value;
	}
	
	/**
	 * NaN in either argument is returned as is, base 1 gives NaN, and base 0 or infinite gives NaN
	 * unless a is 1. Otherwise the result is ln a / ln base, so log(8, 2) is 3 up to floating
	 * rounding.
	 */
	public static double log(double a, double newBase) {
        if (Double.isNaN(a)) {
            return a; 
        }
        if (Double.isNaN(newBase)) {
            return newBase;
        }
        if (newBase == 1.0)
            return Double.NaN;
        if (a != 1.0 && (newBase == 0.0 || Double.isInfinite(newBase)))
            return Double.NaN;
        
        return Math.log(a)/Math.log(newBase);
     }
	 
	public static int sign(DecimalSupport value)
	{
		return value.compareTo( BigDecimal.valueOf( 0 ) );
	}
	
	/**
	 * Double.compare orders -0.0 below 0.0 and NaN above every number, so sign(-0.0) is negative
	 * and sign(NaN) is positive.
	 */
	public static int sign( double value )
	{
		return Double.compare( value, 0.0 );
	}
	
	public static int sign( float value )
	{
		return Float.compare( value, 0.0f );
	}
	
	public static int sign( int value )
	{
		return Integer.compare( value, 0 );
	}
	
	public static int sign( long value )
	{
		return Long.compare( value, 0 );
	}
	public static int sign(short value)
	{
	if (value == 0)
	{
		return 0;
	}
	if (value > 0)
	{
		return 1;
	}
		return -1;
	}
}
