/*
 * Exercises assembly lookups, the property helpers that treat a getter Method as a property, and
 * BindingFlags conversions. The nested Person and Employee classes are the reflection targets.
 */
package com.evdevex.javahelper.system.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;

public class ReflectionTest
{
	public static class Person
	{
		private String name;

		public String getName()
		{
			return name;
		}

		public void setName(String value)
		{
			name = value;
		}

		public int getAge()
		{
			// getAge has no matching setter, which is why canWrite reports false for it.
			return 3;
		}
	}

	/**
	 * Inherits the accessors, so a getter taken from Person must also work on an Employee.
	 */
	public static class Employee extends Person
	{
	}

	@Test
	public void reflects() throws Exception
	{
		AssemblySupport assembly = AssemblySupport.getExecutingAssembly();
		// The named resource must be on the test classpath with exactly this text.
		assertEquals("resource text", new String(assembly.getManifestResourceStream("com.example.sample.txt").toArray()));
		assertEquals(ArrayList.class, assembly.getType("java.util.ArrayList", true));
		// With the flag false an unknown type gives null; with true it throws, as the last test
		// expects.
		assertNull(assembly.getType("no.such.Type", false));

		Method getter = Person.class.getMethod("getName");
		Person person = new Person();
		// The reported name is the method name with its first letter upper-cased.
		assertEquals("GetName", MethodInfoSupport.getName(getter));
		// setValue is given the getter and must find the matching setName setter on its own.
		PropertyInfoSupport.setValue(getter, person, "Ann");
		assertEquals("Ann", person.getName());
		assertEquals(Person.class.getMethod("setName", String.class), PropertyInfoSupport.getSetMethod(getter));
		assertTrue(PropertyInfoSupport.canWrite(getter));
		assertFalse(PropertyInfoSupport.canWrite(Person.class.getMethod("getAge")));
		assertEquals("Instance, Public", BindingFlags.valueOf(20).toString());
		assertEquals(BindingFlags.Instance, BindingFlags.valueOf((byte) 4));
		Employee employee = new Employee();
		PropertyInfoSupport.setValue(getter, employee, "Bo");
		assertEquals("Bo", employee.getName());
		// Building a second instance must not overwrite the arguments held by the first.
		ConstructorInfoSupport first = new ConstructorInfoSupport(new Object[] { "first" });
		new ConstructorInfoSupport(new Object[] { "second" });
		assertEquals("first", first.getTempObject()[0]);
	}

	@Test(expected = ClassNotFoundException.class)
	public void getTypeThrowsWhenAsked() throws Exception
	{
		new AssemblySupport().getType("no.such.Type", true);
	}
}
