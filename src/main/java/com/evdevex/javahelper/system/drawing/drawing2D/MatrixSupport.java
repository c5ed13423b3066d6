package com.evdevex.javahelper.system.drawing.drawing2D;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.drawing.PointFSupport;
import com.evdevex.javahelper.system.drawing.RectangleFSupport;

import java.lang.reflect.Array;

/**
 * An affine 2D transform stored as six floats [m11, m12, m21, m22, dx, dy]. A point maps as x' =
 * x*m11 + y*m21 + dx and y' = x*m12 + y*m22 + dy. Every method assumes the array has at least six
 * entries.
 */
public class MatrixSupport implements AutoCloseable
{
    
	//#region Fields

    private float[] m_elements;
    
    //#endregion

    //#region Constructor

	/** 
    * Initializes a new instance of the Matrix class.
    
	*/
    public MatrixSupport() throws Exception
    {
        // The identity: scale 1 on both axes, no shear and no offset.
        this.m_elements = new float[]{
            1.0f,
            0,
            0,
            1.0f,
            0,
            0} ; 
    }

    /**
     * Initializes a new instance of the Matrix class that maps the upper-left,
     * upper-right and lower-left corners of the rectangle to the three given points.
     */
    public MatrixSupport(RectangleFSupport rect, PointFSupport[] destinationPoints) throws Exception
    {
        // A null array throws from Array.getLength before this check is reached.
        if (Array.getLength(destinationPoints) !=3)
        {
            throw new ArgumentException("Parameter is not valid.");
        }

		// The three visible corner points of a rectangle - source
        double[][] m = {
            new double[] {
                rect.getLeft(),
                rect.getTop(),
                1},
            new double[]{
                rect.getRight(),
                rect.getTop(),
                1},
            new double[]{
                rect.getLeft(),
                rect.getBottom(),
                1}} ; 
		// Solves M * A = D, where each row of M is a source corner with a trailing 1 and D holds
		// the destination points. The columns of A give (m11, m21, dx) and (m12, m22, dy). For
		// example, rect (0,0,1,1) mapped to (0,0), (2,0), (0,3) gives {2, 0, 0, 3, 0, 0}.
		double[][] inverse = getInverse(m);
		// The corner matrix is singular when the width or height is zero, because two rows then
		// coincide. In that case the identity is used instead of throwing.
		if (inverse == null)
		{
			this.m_elements = new float[]{1.0f,0,0,1.0f,0,0}; 
		}
		else
		{
			this.m_elements = new float[6];
			// Even indices are built from x coordinates and odd indices from y, matching the
			// element layout.
			this.m_elements[0] = (float)(inverse[0][0] * destinationPoints[0].getX() + inverse[0][1] * destinationPoints[1].getX() + inverse[0][2] * destinationPoints[2].getX()) ;
			this.m_elements[2] = (float)(inverse[1][0] * destinationPoints[0].getX() + inverse[1][1] * destinationPoints[1].getX() + inverse[1][2] * destinationPoints[2].getX()) ;
			this.m_elements[4] = (float)(inverse[2][0] * destinationPoints[0].getX() + inverse[2][1] * destinationPoints[1].getX() + inverse[2][2] * destinationPoints[2].getX()) ;
			this.m_elements[1] = (float)(inverse[0][0] * destinationPoints[0].getY() + inverse[0][1] * destinationPoints[1].getY() + inverse[0][2] * destinationPoints[2].getY()) ;
			this.m_elements[3] = (float)(inverse[1][0] * destinationPoints[0].getY() + inverse[1][1] * destinationPoints[1].getY() + inverse[1][2] * destinationPoints[2].getY()) ;
			this.m_elements[5] = (float)(inverse[2][0] * destinationPoints[0].getY() + inverse[2][1] * destinationPoints[1].getY() + inverse[2][2] * destinationPoints[2].getY()) ;

		}
    }

	/** 
	 Initializes a new instance of the Matrix class.
	 
	 
	 @param m11 The value in the first row and first column of the new Matrix.
	 
	 
	 @param m12 The value in the first row and second column of the new Matrix.
	 
	 
	 @param m21 The value in the second row and first column of the new Matrix.
	 
	 
	 @param m22 The value in the second row and second column of the new Matrix.
	 
	 
	 @param dx The value in the third row and first column of the new Matrix.
	 
	 
	 @param dy The value in the third row and second column of the new Matrix.
	 
	*/
	public MatrixSupport(float m11, float m12, float m21, float m22, float dx, float dy) throws Exception {
		this();
		this.m_elements[0] = m11;
        this.m_elements[1] = m12;
        this.m_elements[2] = m21;
        this.m_elements[3] = m22;
        this.m_elements[4] = dx;
        this.m_elements[5] = dy;
		
	}
	
	/**
     * 	
     * Initializes a new instance of the Matrix class.
    
     * @param elements an array of elements of the matrix.
            
     */
	public MatrixSupport(float[] elements) throws Exception
	{
		// The caller's array is kept as is, so writes through either reference are seen by both.
		// The length is not checked.
		this.m_elements = elements;
	}

	/**
	     * 	
	     * Gets elements of the current <b>Matrix</b>.
	    
	     * @return An array of float element of the current <b>Matrix</b>.
	            
	*/
	public float[] getElements() throws Exception
	{
			// A copy, so changing it leaves this matrix unchanged.
			return this.m_elements.clone();
	}
	
	/**
     * 	
     * Sets elements of the current <b>Matrix</b>.
    
     * @param value an array of elements of the <b>value</b> to be set for the current <b>Matrix</b>.
            
*/
	public float[] setElements(float[] value) throws Exception
	{
		this.m_elements = value;
		return value;
	}

	/** 
	 Gets x-translation value (the dx element of the <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> 3 x 3 matrix) of this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	 
	 @return The x-translation value of this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	*/
	public float getOffsetX() throws Exception
	{
		return this.m_elements[4];
	}

	/** 
	 Gets y-translation value (the dy element of the <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> 3 x 3 matrix) of this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	 
	 @return The y-translation value of this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	*/
	public float getOffsetY() throws Exception
	{
		return this.m_elements[5];
	}

	/** 
	 Sets the translation values (dx and dy elements) of this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	 
	 @param offsetX The new x-translation value.
	 
	 
	 @param offsetY The new y-translation value.
	 
	*/
	public void translate(float offsetX, float offsetY) throws Exception
	{
		// Prepends the translation, as .NET does by default: the offset goes through m11..m22
		// and adds to the old offsets, which are left unchanged.
		this.m_elements[4] += offsetX * this.m_elements[0] + offsetY * this.m_elements[2];
		this.m_elements[5] += offsetX * this.m_elements[1] + offsetY * this.m_elements[3];
	}

	/** 
	 Applies the geometric transform represented by this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object to a specified point.
	    
	 
	 @param point The point to transform.
	 
	*/
	public PointFSupport transform(PointFSupport point) throws Exception
	{
		float x = point.getX();
		float y = point.getY();

		// For example, elements {2, 0, 0, 3, 5, 7} map (1, 1) to (7, 10).
		float x2 = (x * this.getElements()[0]) + (y * this.getElements()[2]) + this.getOffsetX();
		float y2 = (x * this.getElements()[1]) + (y * this.getElements()[3]) + this.getOffsetY();

		PointFSupport p = new PointFSupport(x2, y2);

		return p;
	}

	/** 
	 Applies the geometric transform represented by this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object to an array of
	 points.
	 
	 
	 @param points The array of <see
	 cref="T:System.Drawing.PointF" /> structures to transform.
	 
	*/
	public void transformPoints(PointFSupport[] points) throws Exception
	{
		// A null or empty array is left untouched. A null element throws.
		if (points == null || Array.getLength(points) <= 0)
			return;
		for (int i = 0; i < Array.getLength(points); i++) {
			// Each slot receives a new point, while the array reference stays the same.
			points[i] = transform(points[i].clone()).clone();
		}
	}

	/** 
	 Multiplies this <see cref="T:System.Drawing.Drawing2D.Matrix" /> object by
	 another <see cref="T:System.Drawing.Drawing2D.Matrix" /> object by
	 prepending the specified <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	 
	 @param matrix The <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object by which to
	 multiply this <see cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	*/
	public void multiply(MatrixSupport matrix) throws Exception
	{
        // The result maps p to this(matrix(p)), so the argument is applied first. Its translation
        // passes through this matrix's linear part before this matrix's offset is added.
        float[] product = new float[Array.getLength(matrix.getElements())];
		product[0] = this.getElements()[0] * matrix.getElements()[0] + this.getElements()[2] * matrix.getElements()[1];
        product[1] = this.getElements()[1] * matrix.getElements()[0] + this.getElements()[3] * matrix.getElements()[1];
        product[2] = this.getElements()[0] * matrix.getElements()[2] + this.getElements()[2] * matrix.getElements()[3];
        product[3] = this.getElements()[1] * matrix.getElements()[2] + this.getElements()[3] * matrix.getElements()[3];
        product[4] = this.getElements()[0] * matrix.getElements()[4] + this.getElements()[2] * matrix.getElements()[5] + this.getElements()[4];
        product[5] = this.getElements()[1] * matrix.getElements()[4] + this.getElements()[3] * matrix.getElements()[5] + this.getElements()[5];
		// All six values are staged first because each one reads the old elements, and writing in
		// place would mix old and new values. The results go into the existing array, so anything
		// sharing that array sees the change.
		for (int i = 0 ; i < Array.getLength(product) ; i++) {
			this.m_elements[i] = product[i];
		} 
	}

	/**
	 * 
	 * Overrides clone Method.<p> Creates a copy of a <b>Matrix</b> with its own elements.
	 * 
	 * @see java.lang.Object#clone()
	 * 

	 @return <p>A copy of a <b>Matrix</b>.
	 

	 */
    @Override
    public Object clone()
    {
        try {
            // The copy has its own array, so multiply or translate on one leaves the other as it
            // was.
            return new MatrixSupport(this.m_elements.clone());
        } catch (Exception e) {
            return null;
        }
    }

	/**
	 * This is held apart from m_elements. None of the transform methods here read or update it.
	 */
	private Object m_skMatrix;
        
        	Object getSkMatrix() throws Exception
	{
		return this.m_skMatrix;
	}
		
        	Object setSkMatrix(Object value) throws Exception
	{
			this.m_skMatrix = value;
            return value;
	}
    
        static double getDeterminant(double[][] inputMatrix) throws Exception
        {
            // Expands along the first column. secondTerm is subtracted to give the alternating cofactor
            // sign.
            double firstTerm = inputMatrix[0][0] * (inputMatrix[1][1] * inputMatrix[2][2] - inputMatrix[2][1] * inputMatrix[1][2]);
            double secondTerm = inputMatrix[1][0] * (inputMatrix[0][1] * inputMatrix[2][2] - inputMatrix[2][1] * inputMatrix[0][2]);
            double thirdTerm = inputMatrix[2][0] * (inputMatrix[0][1] * inputMatrix[1][2] - inputMatrix[1][1] * inputMatrix[0][2]);

            return (firstTerm - secondTerm + thirdTerm);
        }

        static double[][] getInverse(double[][] inputMatrix) throws Exception
        {
            // Builds the cofactor matrix. Transposing it and dividing by the determinant gives the
            // inverse.
            double[][] cofactors = new double[][] {
                new double[3],
                new double[3],
                new double[3]} ; 

            cofactors[0][0] = inputMatrix[1][1] * inputMatrix[2][2] - inputMatrix[2][1] * inputMatrix[1][2];
            cofactors[0][1] = -1.0 * (inputMatrix[1][0] * inputMatrix[2][2] - inputMatrix[2][0] * inputMatrix[1][2]);
            cofactors[0][2] = inputMatrix[1][0] * inputMatrix[2][1] - inputMatrix[2][0] * inputMatrix[1][1];
            cofactors[1][0] = -1.0 * (inputMatrix[0][1] * inputMatrix[2][2] - inputMatrix[2][1] * inputMatrix[0][2]);
            cofactors[1][1] = inputMatrix[0][0] * inputMatrix[2][2] - inputMatrix[2][0] * inputMatrix[0][2];
            cofactors[1][2] = -1.0 * (inputMatrix[0][0] * inputMatrix[2][1] - inputMatrix[2][0] * inputMatrix[0][1]);
            cofactors[2][0] = inputMatrix[0][1] * inputMatrix[1][2] - inputMatrix[1][1] * inputMatrix[0][2];
            cofactors[2][1] = -1.0 * (inputMatrix[0][0] * inputMatrix[1][2] - inputMatrix[1][0] * inputMatrix[0][2]);
            cofactors[2][2] = inputMatrix[0][0] * inputMatrix[1][1] - inputMatrix[1][0] * inputMatrix[0][1];

            double determinant = getDeterminant(inputMatrix);

            // Only an exact zero counts as singular. The caller then falls back to the identity.
            if (determinant == 0)
            {
                return null;
            }

            return getTranspose(cofactors, determinant);
        }

        static double[][] getTranspose(double[][] inputMatrix) throws Exception
        {
            // A divisor of 1.0 gives the plain transpose.
            return getTranspose(inputMatrix, 1.0);
        }

        static double[][] getTranspose(double[][] inputMatrix, double divisor) throws Exception
        {
            double[][] transposedMatrix = new double[][] {
                new double[3],
                new double[3],
                new double[3]} ; 
            for (int x = 0; x < 3; x++)
            {
                for (int y = 0; y < 3; y++)
                {
                    // Assumes a 3x3 input. Every entry is divided by divisor while being
                    // transposed.
                    transposedMatrix[y][x] = inputMatrix[x][y] / divisor;
                }
            }

            return transposedMatrix;
        }
	/** 
	 Releases all resources used by this <see
	 cref="T:System.Drawing.Drawing2D.Matrix" /> object.
	 
	*/
	@Override
	public void close() throws Exception
	{
		// After closing, every accessor and transform throws NullPointerException.
		this.m_elements = null;

	}

}
