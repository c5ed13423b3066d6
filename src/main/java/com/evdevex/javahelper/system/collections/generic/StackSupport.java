package com.evdevex.javahelper.system.collections.generic;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/** Represents a simple last-in-first-out (LIFO) generic collection of
 * objects.
 * @param <T> Type of the elements in the stack
 */
public class StackSupport<T> implements com.evdevex.javahelper.system.collections.ICollectionSupport<T>,
											Iterable<T>
											 
{
	/**
	 * java.util.Stack is a Vector: index 0 is the bottom and the last index is the top.
	 */
	private Stack<T> myStack = null;
	private Class<?> _tType;
	/**
	 * Initializes a new instance of the StackSupport<T> class that is empty
	 * @param tType
	 *            parameter to hold the type of the list
	 */
	public StackSupport(Class<?> tType) {
		_tType = tType;
		myStack = new Stack<T>();
	}

	public StackSupport() {
		_tType = null;
		myStack = new Stack<T>();
	}

	/**
	 * Initializes a new instance of the StackSupport<T>class that contains
	 * elements copied from the specified type collection
	 * @param tType
	 *            parameter to hold the type of the specified collection
	 * @param items
	 *            array of specified type values
	 */
	public StackSupport(Class<?> tType, T[] items) {
		_tType = tType;
		myStack = new Stack<T>();
		// Items are pushed in array order, so the last element ends on top. Pushing {1, 2, 3}
		// makes pop return 3 first.
		for (T item : items) {
			myStack.push(item);
		}
	}

	public StackSupport(Class<?> tType, Iterable<T> collection) {
		_tType = tType;
		myStack = new Stack<T>();
		// Items are pushed in iteration order, so the last element iterated becomes the top.
		for (T item : collection) {
			myStack.push(item);
		}
	}

	/**
	 * Initializes a new instance of the StackSupport<T>class that contains
	 * elements copied from the specified array
	 * @param items
	 *            array of specified type values
	 */
	public StackSupport(T[] items) {
		_tType = null;
		myStack = new Stack<T>();
		for (T item : items) {
			myStack.push(item);
		}
	}

	/**
	 * Copies the entire stack to a compatible one-dimensional array, starting at
	 * the specified index of the target array
	 * @param array
	 *            - One-dimensional array that is the destination of the
	 *            elements copied from the stack. The array must have zero-based
	 *            indexing
	 * @param arrayIndex
	 *            - The zero-based index in array at which copying begins
	 */
	public void copyTo(Object[] array, int arrayIndex) 
    {
		// Elements land top first, as toArray gives them. arraycopy throws if array cannot hold
		// them from arrayIndex.
		Object[] arr = toArray();
		System.arraycopy(arr, 0, array, arrayIndex, arr.length);
    }

	/**
	 * Determines whether a specified type value is in the StackSupport generic
	 * List
	 * @param item
	 *            type of values
	 * @return true - The specified value is found in the generic list.
	 */
	public Boolean contains(T item) 
    {
		return myStack.contains(item);
	}

	/** Removes all items in the StackSupport generic list*/
	public void clear() 
    {
		myStack.clear();
    }

	/**
	 * Inserts a type value to the top of the StackSupport generic list
	 * @param item
	 *            type of values
	 */
	public void push(T item) 
    {
		myStack.push(item);
	}

	/**
	 * Removes and returns the type value at the top of the StackSupport generic
	 * list
	 * @return type value in the stack
	 */
	public T pop() 
    {
		// On an empty stack this throws EmptyStackException, as peek does.
		return myStack.pop();
    }

	/**
	 * Gets the type value at the top of the StackSupport generic list
	 * @return type value in the stack
	 */
	public T peek() 
    {
		return myStack.peek();
	}

	/**
	 * Gets the hash code of the StackSupport generic list
	 * @return int- shows the hash code of the type values
	 */
	public int getHashCode() 
    {
		return myStack.hashCode();
	}

	/**
	 * Gets the type definition in the StackSupport generic list
	 * @return Type of the stack generic list
	 */
	public Class<?> getType() 
    {
		// This is the class of the backing Stack, not the type stored in _tType.
		return myStack.getClass();
	}

	@Override
	/**
	 *@method equals() - Compares two stacks are equal or not
	 *@param Object
	 *            obj - object to compare
	 *@return bool - returns true if two stacks are both equal else false
	 */
	public boolean equals(Object obj) 
    {
		return myStack.equals(obj instanceof StackSupport ? ((StackSupport<?>) obj).myStack : obj);
	}

	@Override
	public int hashCode()
	{
		return getHashCode();
	}

	/**
	 *@method toString() - Converts the stack to string
	 *@return string representation of the stack
	 */
	public String toString() {
		return myStack.toString();
	}

	 /**
     *@method memberwiseClone() - copies current element to another element
     *@return Clone of the Element 
     *@throws CloneNotSupportedException - Exception thrown when cloning is unsuccuessful
     */
    public Object memberwiseClone() throws CloneNotSupportedException
    {
        // A StackSupport over a copy of the stack; the elements themselves are not cloned.
        StackSupport<T> copy = new StackSupport<T>(_tType);
        copy.myStack = (Stack<T>) myStack.clone();
        return copy;
    }
	
	/**
	 * Copies the Stack<T> to the new Array
	 * @return arrNewStack - Array which contains stack values
	 */
	public T[] toArray() {
		List<T> list = new ArrayList<T>(myStack);
		T[] listInfos = list.toArray((T[]) Array.newInstance(_tType == null ? Object.class : _tType, 0));
		// The order is reversed so index 0 is the top, matching pop order; pushes of 1, 2, 3 give
		// {3, 2, 1}.
		for (int i = 0; i < listInfos.length / 2; i++) {
			T temp = listInfos[i];
			listInfos[i] = listInfos[listInfos.length - i - 1];
			listInfos[listInfos.length - i - 1] = temp;
		}
		return (T[]) listInfos;
	}

	/**
	 * Copies the Stack<T> to the new Array
	 * @return arrNewStack - Array which contains stack values
	 * @throws Exception 
	 */
	public T[] toArray(T[] t) throws Exception {
		T[] listInfos = myStack.toArray(t);
		int size = myStack.size();
		// The elements are reversed so the top of the stack comes first; any padding stays after
		// them.
		for (int i = 0; i < size / 2; i++) {
			T temp = listInfos[i];
			listInfos[i] = listInfos[size - i - 1];
			listInfos[size - i - 1] = temp;
		}
		return listInfos;
	}

	/**
	 * Copies the stack elements to an array
	 * @return T
	 * - T type return type of the stack
	 */
	public T[] entrySet() 
    {
		return toArray();
	}

	/**
	 * Gets the number of elements in the stack
	 * @return Number of elements the stack contains
	 */
	public int size() 
    {
		return myStack.size();
	}

	/** Sets the capacity to the actual number of elements in the StackSupport class*/
	public void trimExcess() 
    {
		// Shrinks the backing Vector's array to its current size; the contents are unchanged.
		myStack.trimToSize();
	}
	
	@Override
	public Iterator<T> iterator() {
		// Top first, in pop order.
		return java.util.Arrays.asList(toArray()).iterator();
	}

	@Override
	public int getCount() throws Exception 
    {
		return myStack.size();
	}

	@Override
	public boolean getIsSynchronized() throws Exception 
    {
		return false;
	}

	//ICollection<T> Members
	@SuppressWarnings("unchecked")
	@Override
	public void copyTo(Object array, int arrayIndex)throws Exception 
    {
		
	    Object[] arr = (Object[])array; 
	     copyTo(arr,arrayIndex);
	}
}
