package app.download.ui;

import android.net.Uri;

/**
 * URI解析器接口。
 */
public interface UriResolver {

    /**
     * 解析URI
     * @param port 端口。
     * @param path 路径。
     * @param auth 授权。
     * @return 解析后的文件Uri。
     */
    Uri resolveUri(int port, String path, String auth);
}
