/*
 * Declares one factory method that turns a qo alignment value into an ra2.
 */
package unnamed;

public interface AlignmentModifierFactory {
    ra2 alignmentModifier(qo biasAlignment);
}
