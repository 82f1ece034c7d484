package app.gallery.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the device. Of the six strings the constructor takes, only the third, the path, is
 * kept. selectedCount says how often the image is picked; both travel in a Parcel.
 */
public class ImageInfo implements Parcelable {
    public String path;
    public int selectedCount;

    public ImageInfo(String name, String album, String path, String size, String date, String type) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeInt(selectedCount);
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel parcel) {
            ImageInfo imageInfo = new ImageInfo("", "", parcel.readString(), "", "", "");
            imageInfo.selectedCount = parcel.readInt();
            return imageInfo;
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
