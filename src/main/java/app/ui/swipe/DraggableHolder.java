/*
 * Empty marker interface; ItemMoveCallback tests view holders against it before casting.
 */
package app.ui.swipe;

public interface DraggableHolder {
}
