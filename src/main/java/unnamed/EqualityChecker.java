/*
 * One method deciding whether two objects match; implementations define the rule.
 */
package unnamed;

public interface EqualityChecker {
    public boolean matches(Object var1, Object var2);
}
