/*
 * A typed expression that can also hand out its ItemView.
 */
package unnamed;

public interface ItemViewHost extends TypedExpression {

    ItemView getView();

}
