package app.encode;

/**
 * Properties of one media file. The constructor never sets title, so it stays null until assigned;
 * subtitle starts empty.
 */
public class MediaInfo {

    public String title;
    public String subtitle = "";
    public String path;
    public int width;
    public int height;
    public float duration;
    public float frameRate;
    public boolean enabled;

    public boolean isEnabled()
    {
        return enabled;
    }

    public MediaInfo(String path, int width, int height, float duration, float frameRate, boolean enabled)
    {
        this.path = path;

        this.width = width;
        this.height = height;

        this.duration = duration;
        this.frameRate = frameRate;

        this.enabled = enabled;
    }
}
