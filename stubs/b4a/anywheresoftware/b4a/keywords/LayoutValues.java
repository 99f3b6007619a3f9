// Stand-in for the B4A runtime's LayoutValues: the designer scripts take it as a parameter and read nothing from it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
