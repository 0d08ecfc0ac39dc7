/*
 * Supplies the default key m10.u0; implementers provide a float weight.
 */
package unnamed;

public interface Sized extends zr0
{
    @Override
    default as0 getKey() {return m10.u0;}

    float getWeight();
}
