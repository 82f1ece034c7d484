package app.encode;

/**
 * One overlay input: its file, where it is placed (x, y), the size it is scaled to, and whether it
 * is an animated input. The constructor never sets filter, so it stays null until assigned;
 * overlayOptions starts empty.
 */
public class MediaInfo {

    public String filter;
    public String overlayOptions = "";
    public String path;
    public int x;
    public int y;
    public float scaleWidth;
    public float scaleHeight;
    public boolean enabled;

    public boolean isEnabled()
    {
        return enabled;
    }

    public MediaInfo(String path, int x, int y, float scaleWidth, float scaleHeight, boolean enabled)
    {
        this.path = path;

        this.x = x;
        this.y = y;

        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;

        this.enabled = enabled;
    }
}
