/*
 * Mutable holder of one upload's name, file name and content.
 */
package app.http;

import java.io.File;

public final class FileUpload {
  public String name;

  public String fileName;

  public File file;

  public byte[] data;

  public com.tencent.cloud.huiyansdkface.okhttp3.w_2 body;
}
