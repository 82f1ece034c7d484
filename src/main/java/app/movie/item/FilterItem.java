package app.movie.item;

/**
 * A filter chosen for the movie.
 */
public class FilterItem {
}
