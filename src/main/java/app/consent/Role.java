/*
 * Named accessibility roles for clickable nodes; each role holds only its name, which toString
 * returns.
 */
package app.consent;

/** The accessibility role of a clickable node. */
public final class Role {
    public static final Role Button = new Role("Button");
    public static final Role Checkbox = new Role("Checkbox");
    public static final Role Switch = new Role("Switch");
    public static final Role RadioButton = new Role("RadioButton");
    public static final Role Tab = new Role("Tab");
    public static final Role Image = new Role("Image");
    public static final Role DropdownList = new Role("DropdownList");

    public final String name;

    /**
     * Roles compare by reference because equals is not overridden, so a new Role("Button") is not
     * equal to Button.
     */
    public Role(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
