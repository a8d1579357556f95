/*
 * An immutable metadata entry for an embedded picture, parsed from a length-prefixed byte layout.
 * The layout holds the picture type, ASCII MIME type, UTF-8 description, width, height, colour
 * depth, colour count, and then the raw picture bytes. writeTo passes only the type and bytes on
 * to a MetadataBuilder. Equality and hashing cover every field and compare the picture bytes by
 * content.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
     public final int colorCount;
     public final int colorDepth;

     public final String description;
     public final int height;
     public final byte[] pictureData;
     public final int pictureType;
     public final String mimeType;
     public final int width;
     public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
          this.pictureType = pictureType;
          this.mimeType = mimeType;
          this.description = description;
          this.width = width;
          this.height = height;
          this.colorDepth = colorDepth;
          this.colorCount = colorCount;
          this.pictureData = pictureData;
     }

     /**
      * Fields are read in a fixed order, and each string is preceded by its int byte length: for
      * example, 9 followed by nine ASCII bytes. The MIME string is normalized before it is stored.
      * A negative picture length makes the array allocation throw NegativeArraySizeException.
      */
     public static PictureFrame parse(ParsableBytes bytes) {
          int pictureType = bytes.readInt();
          String mimeType = MimeTypeUtil.normalize(bytes.readString(bytes.readInt(), StandardCharsets.US_ASCII));
          String description = bytes.readString(bytes.readInt(), StandardCharsets.UTF_8);
          int width = bytes.readInt();
          int height = bytes.readInt();
          int colorDepth = bytes.readInt();
          int colorCount = bytes.readInt();
          int pictureDataLength = bytes.readInt();
          byte[] pictureData = new byte[pictureDataLength];
          bytes.readBytes(pictureData, 0, pictureDataLength);
          return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
     }

     /**
      * Only the picture type and bytes reach the builder; MIME type, description and dimensions
      * are not passed.
      */
     public final void writeTo(MetadataBuilder paramBuilder) {
          byte[] pictureData = this.pictureData;
          paramBuilder.setArtwork(this.pictureType, pictureData);
     }

     public final boolean equals(Object paramObject) {
          if (this == paramObject)
               return true;
          // A null or an object of any other class is never equal.
          if (paramObject == null || PictureFrame.class != paramObject.getClass())
               return false;
          PictureFrame pictureFrame = (PictureFrame)paramObject;
          // mimeType and description are compared with equals, so both must be non-null on this
          // frame.
          return (this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description
                  .equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.pictureData, pictureFrame.pictureData));
     }

     public final int hashCode() {
          int i = this.pictureType;
          byte[] arrayOfByte = this.pictureData;
          // The 31-multiplier chain starts from 17, since 17 * 31 = 527. A frame with pictureType
          // 3 therefore starts at 530 before the remaining fields are folded in.
          return ((((((((i + 527) * 31 + this.mimeType.hashCode()) * 31 + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31 + Arrays.hashCode(arrayOfByte));
     }

     public final String toString() {
          String str1 = this.mimeType;
          String str2 = this.description;
          return "Picture: mimeType=" + str1 + ", description=" + str2;
     }
}
