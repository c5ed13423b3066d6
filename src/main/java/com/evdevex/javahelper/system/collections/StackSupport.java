/*
 * Demonstrates java.util.Stack operations: each method builds its own Stack of fixed strings or
 * integers, runs one operation and prints the outcome, so no state is shared and calls can come in
 * any order. Stack's iterator, toString and toArray walk from the bottom (first pushed) to the
 * top.
 */
package com.evdevex.javahelper.system.collections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.Stack;

public class StackSupport {

	public void clear() {
		Stack<String> numbers = new Stack<>();

		numbers.push("one");
		numbers.push("two");
		numbers.push("three");
		numbers.push("four");
		numbers.push("five");

		// Iteration goes in push order, one through five, not last-in-first-out; clear then leaves
		// size 0.
		for (String number : numbers) {
			System.out.println("the value is =" + number);

		}

		numbers.clear();

		System.out.println("The Clear items=" + numbers.size());
	}

	public void push() {

		Stack<String> s = new Stack<String>();

		s.push("Java");
		s.push("Source");

		s.push("Code");

		System.out.println("The push value is =" + s);

	}

	public Object pop() {

		Stack<String> st = new Stack<String>();
		st.push("Java");
		st.push("Source");
		st.push("code");

		// pop removes the top, "code", leaving [Java, Source].
		System.out.println("Removed object is: " + st.pop());
		System.out.println("Elements after remove: " + st);

		return null;

	}

	public Object peek() {

		Stack<String> s = new Stack<String>();

		s.push("Java");
		s.push("Source");

		s.push("Code");

		// peek reads the top, "Code", without removing it.
		System.out.println("The peek value is = " + s.peek());

		return null;
	}

	public Object[] toArray() {

		Stack<Integer> myStack = new Stack<>();

		// Store Integers to the Stack:
		myStack.push(1);
		myStack.push(2);
		myStack.push(3);
		myStack.push(4);

		// The array runs bottom to top: 1, 2, 3, 4.
		Object[] arr = myStack.toArray();

		for (Object i : arr)
			System.out.println("(ToArray)" + "\t\t" + i);

		return null;
	}

	public int getHashCode() {
		Stack<String> myStack = new Stack<>();

		myStack.push("The");

		// Stack follows the List hash rule, so the value depends only on its elements and their
		// order.
		int i1 = myStack.hashCode();
		System.out.println("The Hash Code value is =" + i1);

		return 0;
	}

	public Type getType() {
		Stack<String> myStack = new Stack<>();

		myStack.push("The");

		java.lang.reflect.Type t1 = myStack.getClass();
		System.out.println("The GetType is =" + t1);

		return null;
	}

	@Override
	public String toString() {
		Stack<String> myStack = new Stack<>();

		myStack.push("The");
		String s1 = myStack.toString();
		System.out.println("The String is =" + s1);

		return null;
	}

	public Iterator<String> getEnumerator() {

		Stack<String> myStack = new Stack<>();
		myStack.push("The");
		myStack.push("quick");
		myStack.push("brown");
		myStack.push("fox");

		Iterator<?> iterator = myStack.iterator();
		System.out.println("\n");
		while (iterator.hasNext()) {

			System.out.println(" GetEnumerator is:" + iterator.next());
		}
		return (Iterator<String>) iterator;

	}

	Stack<?> synchronizedStack() {
		Stack<String> myStack = new Stack<>();
		myStack.push("The");
		myStack.push("quick");
		myStack.push("brown");
		myStack.push("fox");

		// The synchronized wrapper's toString delegates to the stack, printing [The, quick, brown,
		// fox].
		System.out.println("synchronized value is" + Collections.synchronizedCollection(myStack));
		return null;

	}

	public Object clone() {
		Stack<String> myStack = new Stack<>();
		myStack.push("the");
		// Stack.clone is a shallow copy; the printed clone and the returned one are separate
		// objects.
		System.out.println(myStack.clone());

		return myStack.clone();
	}

}
