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
     public PictureFrame(int paramInt1, String paramString1, String paramString2, int paramInt2, int paramInt3, int paramInt4, int paramInt5, byte[] paramArrayOfbyte) {
          this.pictureType = paramInt1;
          this.mimeType = paramString1;
          this.description = paramString2;
          this.width = paramInt2;
          this.height = paramInt3;
          this.colorDepth = paramInt4;
          this.colorCount = paramInt5;
          this.pictureData = paramArrayOfbyte;
     }

     public static PictureFrame parse(ParsableBytes paramBytes) {
          int i = paramBytes.readInt();
          String str1 = MimeTypeUtil.normalize(paramBytes.readString(paramBytes.readInt(), StandardCharsets.US_ASCII));
          String str2 = paramBytes.readString(paramBytes.readInt(), StandardCharsets.UTF_8);
          int j = paramBytes.readInt();
          int k = paramBytes.readInt();
          int m = paramBytes.readInt();
          int n = paramBytes.readInt();
          int i1 = paramBytes.readInt();
          byte[] arrayOfByte = new byte[i1];
          paramBytes.readBytes(arrayOfByte, 0, i1);
          return new PictureFrame(i, str1, str2, j, k, m, n, arrayOfByte);
     }

     public final void writeTo(MetadataBuilder paramBuilder) {
          byte[] pictureData = this.pictureData;
          paramBuilder.setArtwork(this.pictureType, pictureData);
     }

     public final boolean equals(Object paramObject) {
          if (this == paramObject)
               return true;
          if (paramObject == null || PictureFrame.class != paramObject.getClass())
               return false;
          PictureFrame pictureFrame = (PictureFrame)paramObject;
          return (this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description
                  .equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.pictureData, pictureFrame.pictureData));
     }

     public final int hashCode() {
          int i = this.pictureType;
          byte[] arrayOfByte = this.pictureData;
          return ((((((((i + 527) * 31 + this.mimeType.hashCode()) * 31 + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31 + Arrays.hashCode(arrayOfByte));
     }

     public final String toString() {
          String str1 = this.mimeType;
          String str2 = this.description;
          return "Picture: mimeType=" + str1 + ", description=" + str2;
     }
}
