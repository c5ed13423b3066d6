package com.evdevex.javahelper.system.data;

/** 
 Specifies the actions that can be performed on a DataRow.
 
*/
public class DataRowAction implements java.lang.Comparable<Object>{

	/** 
	Specifies that no action has been performed on the DataRow.
	*/
	public static final DataRowAction Nothing =new DataRowAction(0);
	
	/** 
	Specifies that a DataRow has been deleted
	*/
	public static final DataRowAction Delete =new DataRowAction(1);
	
	/** 
	Specifies that a DataRow has been changed
	*/
	public static final DataRowAction Change =new DataRowAction(2);
	
	/** 
	Specifies that a DataRow has been rolled back.
	*/
	public static final DataRowAction Rollback=new DataRowAction(4);
	
	/** 
	Specifies that a DataRow has been committed.
	*/
	public static final DataRowAction Commit=new DataRowAction(8);
	
	/** 
	Specifies that a DataRow has been added.
	*/
	public static final DataRowAction Add=new DataRowAction(16);
	
	/** 
	Specifies that a DataRow has had the underlying value of a field in the row changed.
	*/
	public static final DataRowAction ChangeOriginal=new DataRowAction(32);
	
	/** 
	Specifies that a DataRow has been modified.
	*/
	public static final DataRowAction ChangeCurrentAndOriginal=new DataRowAction(64);
		
    /**
     * Known values are 0 and powers of two. Unknown values get a new instance on each valueOf
     * call, so compare by getEnumValue rather than by reference.
     */
    int enumValue=0;
	/**
	 * A private constructor for the enumeration.
	 * 
	 * @param value the value for the enumeration.
	 */
	private DataRowAction(int value)
	{
		this.enumValue=value;
	}
	/**
	 * Leaves enumValue 0 but makes an instance distinct from Nothing.
	 */
	private DataRowAction()
	{
		
	}	
	/**
	 * Returns the enumConstant value as integer.
	 * 
	 * @return Returns the enumConstant value as integer.
	 */
	public int getEnumValue()
	{
		return enumValue;
	}
	
	/**
	 * Returns the EnumValues.
	 * 
	 * @return Returns the EnumValues.
	 */
	public static DataRowAction[] values()
	{
		// Same order as getValues. Keep both lists and both valueOf methods in step when adding a
		// constant.
		DataRowAction[] enumValues=new DataRowAction[8];
		enumValues[0]=Nothing;
		enumValues[1]=Delete;
		enumValues[2]=Change;
		enumValues[3]=Rollback;
		enumValues[4]=Commit;
		enumValues[5]=Add;
		enumValues[6]=ChangeOriginal;
		enumValues[7]=ChangeCurrentAndOriginal;
		return enumValues;
	}
	
	/**
	 * Returns the EnumValue.
	 * 
	 * @return Returns the EnumValue.
	 */

	public static DataRowAction valueOf(int value)
	{	
		// Combined values such as 3 are not split into Delete and Change. They get a fresh
		// instance whose name is "3".
		if (value == 0) {
			return Nothing;
		} else if (value == 1) {
			return Delete;
		} else if (value == 2) {
			return Change;
		} else if (value == 4) {
			return Rollback;
		} else if (value == 8) {
			return Commit;
		} else if (value == 16) {
			return Add;
		} else if (value == 32) {
			return ChangeOriginal;
		} else if (value == 64) {
			return ChangeCurrentAndOriginal;
		} else {
			DataRowAction invalidType = new DataRowAction(value);
			return invalidType;
		}
	}
	
	
	/**
	 * Returns the String for the given enumValue.
	 * 
	 * @param value the enumValue.
	 * @return Returns the String.
	 */
	static String toString(DataRowAction value)
	{
		// Null gives "", and an unknown value gives its decimal digits.
		if(value == null) return "";
		if(value.getEnumValue() == Nothing.getEnumValue()) return "Nothing"; 
		else if(value.getEnumValue() == Delete.getEnumValue()) return "Delete"; 
		else if(value.getEnumValue() == Change.getEnumValue()) return "Change"; 
		else if(value.getEnumValue() == Rollback.getEnumValue()) return "Rollback"; 
		else if(value.getEnumValue() == Commit.getEnumValue()) return "Commit"; 
		else if(value.getEnumValue() == Add.getEnumValue()) return "Add"; 
		else if(value.getEnumValue() == ChangeOriginal.getEnumValue()) return "ChangeOriginal"; 
		else if(value.getEnumValue() == ChangeCurrentAndOriginal.getEnumValue()) return "ChangeCurrentAndOriginal"; 
		return String.valueOf(value.getEnumValue());
	}
	
	/**
	 * Returns the enumconstants.
	 * @return Returns the enumconstants.
	 */
	public static int[] getValues () {
		// Ascending, so the array index matches the position in values().
		return new int[] {0, 1, 2, 4, 8, 16, 32, 64};
	}
	
	/**
	 * Returns the constant for the given name.
	 * 
	 * @return Returns the DataRowAction with the given name.
	 */
	public static DataRowAction valueOf(java.lang.String value)
	{
		// Exact, case-sensitive match. A null name throws NullPointerException. A numeric name
		// such as "3" from toString throws IllegalArgumentException.
		if(value.equals("Nothing")) return Nothing;
		else if(value.equals("Delete")) return Delete;
		else if(value.equals("Change")) return Change;
		else if(value.equals("Rollback")) return Rollback;
		else if(value.equals("Commit")) return Commit;
		else if(value.equals("Add")) return Add;
		else if(value.equals("ChangeOriginal")) return ChangeOriginal;
		else if(value.equals("ChangeCurrentAndOriginal")) return ChangeCurrentAndOriginal;
		else throw new java.lang.IllegalArgumentException("Unknown DataRowAction name.");
	}	
	
	/** Returns the name of the constant.
	 * 
	 * @return Returns the name of the constant.
	 */
	public String toString()
	{
		// Matches by value, so an unknown instance holding 2 still prints "Change".
		if(this.getEnumValue() == Nothing.getEnumValue()) return "Nothing"; 
		else if(this.getEnumValue() == Delete.getEnumValue()) return "Delete"; 
		else if(this.getEnumValue() == Change.getEnumValue()) return "Change"; 
		else if(this.getEnumValue() == Rollback.getEnumValue()) return "Rollback"; 
		else if(this.getEnumValue() == Commit.getEnumValue()) return "Commit"; 
		else if(this.getEnumValue() == Add.getEnumValue()) return "Add"; 
		else if(this.getEnumValue() == ChangeOriginal.getEnumValue()) return "ChangeOriginal"; 
		else if(this.getEnumValue() == ChangeCurrentAndOriginal.getEnumValue()) return "ChangeCurrentAndOriginal"; 
		return String.valueOf(this.getEnumValue());
	}

	/**
	 * Compares with the specified object.
	 * 
	 * @param obj
	 *            The object to compare.
	 * @return Returns zero if both objects are equal or the object is not a
	 *         DataRowAction. Returns -1 if the given object is bigger or 1 if
	 *         the given object is lower.
	 */
	public int compareTo(Object obj) {
		// Ordered by numeric value, e.g. Delete (1) before Commit (8).
		if (obj != null && obj instanceof DataRowAction) {
			if (this.getEnumValue() == ((DataRowAction) obj).getEnumValue())
				return 0;
			if (this.getEnumValue() < ((DataRowAction) obj).getEnumValue())
				return -1;
			else
				return 1;
		} else {
			// Null or another type only prints a stack trace here. It then returns 0, so it
			// compares as equal.
			try {
				throw new java.lang.Exception(
						" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
}
