/*
 * Declares a final subtype of ConstraintHelperBase that adds no members of its own.
 */
package unnamed;

public final class ConstraintHelperParams extends ConstraintHelperBase {

}
