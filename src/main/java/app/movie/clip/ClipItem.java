package app.movie.clip;

/**
 * One clip laid over the movie. The types follow how applySticker hands the fields to MediaInfo.
 */
public class ClipItem {
    public int y;
    public int scaleWidth;
    public float scaleHeight;
    public int x;
}
