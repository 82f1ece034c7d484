/*
 * Empty interface; ItemMoveCallback keeps one and casts it to ImageEditAdapter.
 */
package app.ui.swipe;

public interface MoveListener {
}
