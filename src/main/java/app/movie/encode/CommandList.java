package app.movie.encode;

import java.util.ArrayList;

/**
 * The words of one ffmpeg command, in order.
 */
public class CommandList extends ArrayList<String> {
}
