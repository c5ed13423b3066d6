package com.evdevex.javahelper.system;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Wraps a SecureRandom instance, or a Random for a seed, to provide random number helpers.
 *
 */
public class RandomSupport {

    /**
     * Specify the random instance.
     */
    private Random random = null;

    /**
     * Initializes a class.
     */
    public RandomSupport() {
        random = new SecureRandom();
    }

    /**
     * Initializes a class.
     *
     * @param seed Specify seed value.
     */
    public RandomSupport(int seed) {
        // Equal seeds reproduce the same sequence, as in .NET.
        random = new Random(seed);
    }

    /**
     * Return an integer value.
     *
     * @return Specify integer Value.
     * @throws java.lang.Exception Exception.
     */
    public int next() throws Exception {
        // 0 to Integer.MAX_VALUE - 1, as in .NET.
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Return an integer value.
     *
     * @param maxValue Specify the maximum value.
     * @return Specify integer Value.
     * @throws java.lang.Exception Exception.
     */
    public int next(int maxValue) throws Exception {
        // maxValue is exclusive, and 0 gives 0; nextInt throws IllegalArgumentException for a
        // negative one.
        return maxValue == 0 ? 0 : random.nextInt(maxValue);
    }

    /**
     * Return an integer value.
     *
     * @param minValue Specify the minimum value.
     * @param maxValue Specify the maximum value.
     * @return Specify integer Value.
     * @throws java.lang.Exception Exception.
     */
    public int next(int minValue, int maxValue) throws Exception {
        // For minValue below maxValue the result lies in [minValue, maxValue), e.g. 5 and 10 give
        // 5 to 9; equal bounds give minValue.
        return (int) (random.nextDouble() * (maxValue - minValue)) + minValue;
    }

    /**
     * Return an Double value.
     *
     * @return Specify Double Value.
     * @throws java.lang.Exception Exception.
     */
    public double nextDouble() throws Exception {
        return random.nextDouble();
    }

    /**
     * Generate bytes in a buffer.
     *
     * @param bytebuffer Byte buffer.
     * @throws java.lang.Exception Exception.
     */
    public void nextBytes(byte[] bytebuffer) throws Exception {
        // Fills the whole array in place.
        random.nextBytes(bytebuffer);
    }

    /**
     * Returns the string object for the current objects.
     *
     * @return A String object.
     */
    @Override
    public String toString() {
        return random.toString();
    }

    /**
     * Gets the Type instance for the current Object type.
     *
     * @return Object type.
     */
    public Class<?> getType() {
        return random.getClass();
    }

    /**
     * Returns the Hashcode value.
     *
     * @return hashcode.
     */
    public int getHashCode() {
        return random.hashCode();
    }
}
