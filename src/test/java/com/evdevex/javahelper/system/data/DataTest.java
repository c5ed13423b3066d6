/*
 * Covers the DataTableSupport family: typed columns and rows with value conversion, null rules,
 * row states and change events, DataViewSupport, and copy, clear and reset on DataSetSupport. It
 * also loads tables from JDBC result sets against an in-memory H2 database. people() builds the
 * two-column fixture shared by several tests.
 */
package com.evdevex.javahelper.system.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.DBNullSupport;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DataTest
{
	/**
	 * Id is typed Integer and Name takes the default column type; " 2 " is converted to the
	 * Integer 2 on add.
	 */
	static DataTableSupport people() throws Exception
	{
		DataTableSupport table = new DataTableSupport("People");
		table.getColumns().add("Id", Integer.class);
		table.getColumns().add("Name");
		table.getRows().add(1, "Ann");
		table.getRows().add(" 2 ", "Bob");
		return table;
	}

	@Test
	public void table() throws Exception
	{
		DataTableSupport table = people();
		assertEquals(Integer.valueOf(2), table.getRows().get(1).get(0));
		// Column lookups by name ignore case.
		assertEquals("Bob", table.getRows().get(1).get("NAME"));
		assertEquals(1, table.getColumns().get("Name").getOrdinal());
		// Once Id disallows DBNull, adding a row with a null Id throws NullPointerException.
		table.getColumns().get("Id").setAllowDBNull(false);
		try
		{
			table.getRows().add(null, "Cy");
			fail();
		}
		catch (NullPointerException expected)
		{
		}
		// clone copies both columns but none of the rows.
		DataTableSupport clone = table.clone(null);
		assertEquals(2, clone.getColumns().getCount());
		assertEquals(0, clone.getRows().getCount());
		try
		{
			// A fresh row leaves Id empty, so insertAt fails the same rule and the row count stays
			// at 2.
			table.getRows().insertAt(table.newRow(), 0);
			fail();
		}
		catch (NullPointerException expected)
		{
		}
		assertEquals(2, table.getRows().getCount());
		// Removing a column renumbers the remaining ordinals, and rows still read by name.
		table.getColumns().remove("Id");
		assertEquals(0, table.getColumns().get("Name").getOrdinal());
		assertEquals("Bob", table.getRows().get(1).get("Name"));
	}

	@Test
	public void newRowsAndCells() throws Exception
	{
		DataTableSupport table = new DataTableSupport();
		table.getColumns().add(new DataColumnSupport());
		table.getColumns().add("Flag", Boolean.class).setDefaultValue(false);
		table.getColumns().add("Note");
		assertEquals(2, table.getColumns().indexOf("Note"));
		// A column that is not in a table has ordinal -1.
		assertEquals(-1, new DataColumnSupport().getOrdinal());
		DataRowSupport row = table.newRow();
		// New rows hold DBNullSupport.Value in columns without a default and the default value in
		// the others.
		assertSame(DBNullSupport.Value, row.get("Note"));
		assertEquals(false, row.get("Flag"));
		// Values are converted to the column type: 1 becomes true, and "15.50" becomes a
		// BigDecimal with its scale kept, even for a column added after the row was created.
		row.set("Flag", 1);
		assertEquals(true, row.get("Flag"));
		table.getColumns().add("Total", BigDecimal.class);
		row.set("Total", "15.50");
		assertEquals(new BigDecimal("15.50"), row.get("Total"));
		// A single value fills the first column; the others get DBNull.
		table.getRows().add("x");
		assertSame(DBNullSupport.Value, table.getRows().get(0).get("Note"));
		DataRowSupport unchanged = table.getRows().get(0);
		unchanged.setRowState(DataRowState.Unchanged);
		// Setting an unknown column neither throws nor moves the row out of Unchanged.
		unchanged.set("NoSuchColumn", 5);
		assertSame(DataRowState.Unchanged, unchanged.getRowState());
	}

	@Test
	public void rowStatesAndEvents() throws Exception
	{
		DataTableSupport table = people();
		List<String> events = new ArrayList<String>();
		// Handlers are registered under a name and record each event in order.
		table.TableNewRow.add("n", (sender, e) -> events.add("new " + (sender == table)));
		table.ColumnChanged.add("c", (sender, e) -> events.add("column " + e.getColumn().getColumnName()));
		table.RowChanged.add("r", (sender, e) -> events.add("row " + e.getAction()));
		DataRowSupport row = table.newRow();
		assertSame(DataRowState.Detached, row.getRowState());
		row.set("Name", "Dee");
		table.getRows().add(row);
		assertSame(DataRowState.Added, row.getRowState());
		row.set(0, 4);
		assertSame(DataRowState.Added, row.getRowState());
		// The expected sequence: newRow fires TableNewRow. Setting Name on the detached row fires
		// ColumnChanged, then RowChanged with Change. Adding the row fires Add. Setting Id fires
		// ColumnChanged, then Change, and the state stays Added.
		assertEquals(List.of("new true", "column Name", "row " + DataRowAction.Change, "row " + DataRowAction.Add, "column Id", "row " + DataRowAction.Change), events);
	}

	@Test
	public void viewAndDataSet() throws Exception
	{
		DataTableSupport table = people();
		DataViewSupport view = new DataViewSupport(table);
		table.getRows().add(3, "Cy");
		table.getRows().add(4, "Dee");
		// The view was created before Cy and Dee were added but still sees them, with Dee at index
		// 3.
		assertEquals("Dee", view.get(3).getRow().get("Name"));

		DataSetSupport set = new DataSetSupport();
		set.getTables().add(new DataTableSupport("Z"));
		set.getTables().add(table);
		// Tables keep insertion order, and a negative index throws IndexOutOfBoundsException.
		assertEquals("Z", set.getTables().get(0).getTableName());
		try
		{
			set.getTables().get(-1);
			fail();
		}
		catch (IndexOutOfBoundsException expected)
		{
		}
		table.getRows().get(0).setRowState(DataRowState.Unchanged);
		// The copy keeps all four rows and their states, and looking up "people" finds "People".
		DataSetSupport copy = set.copy();
		assertEquals(4, copy.getTables().get("people").getRows().getCount());
		assertSame(DataRowState.Unchanged, copy.getTables().get("people").getRows().get(0).getRowState());
		// After removal from a set with constraints turned off, the table reports
		// EnforceConstraints as true.
		set.setEnforceConstraints(false);
		set.getTables().remove(table);
		assertEquals(true, table.getEnforceConstraints());
		set.getTables().add(table);
		// clear empties the rows of each table but keeps the tables; reset removes the tables
		// themselves.
		copy.clear();
		assertEquals(0, copy.getTables().get(1).getRows().getCount());
		set.reset();
		assertEquals(0, set.getTables().getCount());
		assertEquals(false, set.getTables().contains("people"));
	}

	@Test
	public void fromJdbc() throws Exception
	{
		// The H2 in-memory database lives only while this connection stays open.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:data"))
		{
			Statement statement = connection.createStatement();
			statement.execute("CREATE TABLE PERSON(ID INT, NAME VARCHAR(20))");
			statement.execute("INSERT INTO PERSON VALUES (1, 'Ann'), (2, 'Bob')");
			// A scrollable result set is used for the first table; the constructor reads the
			// column names and all rows from it.
			ResultSet resultSet = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY).executeQuery("SELECT * FROM PERSON");
			DataTableSupport table = new DataTableSupport(resultSet);
			assertEquals(2, table.getColumnsCount());
			assertEquals(1, table.getColumns().get("NAME").getOrdinal());
			// select with no arguments returns every row.
			DataRowSupport[] rows = table.select();
			assertEquals(2, rows.length);
			assertEquals("Bob", rows[1].get("NAME"));
			// With a forward-only result set the column takes the alias as its name, and lookup by
			// that name ignores case.
			ResultSet aliased = connection.createStatement().executeQuery("SELECT NAME AS CUSTOMER_NAME FROM PERSON");
			assertEquals("Ann", new DataTableSupport(aliased).getRows().get(0).get("customer_name"));

			// Building from the connection loads each table found, here the single PERSON table,
			// with ID values as Integer.
			DataSetSupport set = new DataSetSupport(connection);
			assertEquals(1, set.getTables().getCount());
			DataTableSupport person = set.getTables().get("PERSON");
			assertEquals(2, person.getRows().getCount());
			assertEquals(2, person.getRows().get(1).get("ID"));
			try
			{
				// refresh on this loaded table throws SQLException, as does select with SQL naming
				// a table that does not exist.
				person.refresh();
				fail();
			}
			catch (SQLException expected)
			{
			}
			try
			{
				table.select("SELECT * FROM MISSING");
				fail();
			}
			catch (SQLException expected)
			{
			}
		}
	}
}
