/*
 * Checks two EncodeOptions methods. buildArgs gives an empty string for defaults and, for each set
 * option, adds a space, its flag and its value. getAspectRatio maps presets 1 to 5 to fixed ratios
 * and any other preset to width over height.
 */
package app.encode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EncodeOptionsTest {

    @Test
    public void buildArgsLeavesOutDefaultsAndJoinsTheRest() {
        EncodeOptions options = new EncodeOptions("out.mp4");
        assertEquals("", options.buildArgs());
        options.fps = 30;
        options.bitrate = 4;
        options.format = "mp4";
        // bitrate 4 is written with an M suffix, and the flags appear in the order fps, bitrate,
        // format.
        assertEquals(" -r 30 -b 4M -f mp4", options.buildArgs());
    }

    @Test
    public void aspectRatioUsesPresetsElseWidthOverHeight() {
        EncodeOptions options = new EncodeOptions("out.mp4");
        String[] presets = {"1/1", "4/3", "16/9", "9/16", "3/4"};
        for (int preset = 1; preset <= 5; preset++) {
            options.aspectPreset = preset;
            assertEquals(presets[preset - 1], options.getAspectRatio());
        }
        // 6 is outside the preset range, so the ratio falls back to width and height.
        options.aspectPreset = 6;
        options.width = 1920;
        options.height = 1080;
        assertEquals("1920/1080", options.getAspectRatio());
    }
}
