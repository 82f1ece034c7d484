/*
 * Collects encoder settings and turns them into an argument string and an aspect ratio string.
 */
package app.encode;

public class EncodeOptions {
    

	public String outputPath;
	
	public int bitrate = 0;
	public int fps = 0;
	
	public int height = 0;
	public String format = "";

	// presets 1..5 are fixed ratios; any other value uses width/height
	public int aspectPreset = 6;
    public int width = 0;

	public EncodeOptions(String outputPath) {
		this.outputPath = outputPath;
	}
	
	/**
	 * A setting is added, with a leading space, only when it is non-zero or non-empty. For
	 * example, fps 30, bitrate 2 and format "mp4" give " -r 30 -b 2M -f mp4", and the defaults
	 * give an empty string.
	 */
	public String buildArgs()
	{
		StringBuilder args = new StringBuilder();

		if (fps != 0) {
			args.append(" -r ").append(fps);
		}
		if (bitrate != 0) {
			args.append(" -b ").append(bitrate).append("M");
		}
	            
		if (!format.isEmpty()) {
			args.append(" -f ").append(format);
		}
		
		return args.toString();
	}

	public String getAspectRatio()
	{
        String aspectRatio;

		if (aspectPreset == 1) {
			aspectRatio = "1/1";
		} else if (aspectPreset == 2) {
			aspectRatio = "4/3";
		} else if (aspectPreset == 3) {
			aspectRatio = "16/9";
		} else if (aspectPreset == 4) {
			aspectRatio = "9/16";
		} else if (aspectPreset == 5) {
			aspectRatio = "3/4";
		} else {
			// With the default preset 6 and unset sizes this yields "0/0", while width 1280 and
			// height 720 give "1280/720".
			aspectRatio = width + "/" + height;
		}

		return aspectRatio;
	}

}
