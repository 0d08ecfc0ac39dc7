/*
 * Contract for reading and binding the MenuItemData of an implementer.
 */
package unnamed;

public interface MenuItemHost {

    MenuItemData getItemData();

    void bindItemData(MenuItemData menuItemData);

}
