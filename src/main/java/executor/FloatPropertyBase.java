/*
 * Abstract accessor that reads and writes a float value on any object.
 */
package executor;

public abstract class FloatPropertyBase {

    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
