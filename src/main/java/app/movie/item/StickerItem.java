package app.movie.item;

/**
 * A sticker placed on the movie.
 */
public class StickerItem {
}
