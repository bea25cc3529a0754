/*
 * Sends one crash report to a server as a form-encoded POST and records on the given CrashHandler
 * whether it got through. The constructor captures the target URL, six report fields and the
 * handler. run opens an HttpURLConnection and sets its method, timeouts and one request header
 * from StringEncrypt and ConstEncrypt values. It then passes each field through one
 * DispatchFunction, writes the joined body and checks the response code through JniBridge. Any
 * exception on that path sets crashSent to false, and the connection is disconnected once its
 * output stream has been requested.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public final class ErrorReportTask implements Runnable {

    public final String url;
    public final String versionName;
    public final String versionCode;
    public final String errorMessage;
    public final String systemVersion;
    public final String channel;
    public final String deviceInfo;
    public final String detailedReport;
    /**
     * Receives the outcome in crashSent. run writes that flag on both the success and the failure
     * path, so the handler must be non-null.
     */
    public final CrashHandler callback;

    public ErrorReportTask(String url,
                    String versionName,
                    String versionCode,
                    String errorMessage,
                    String systemVersion,
                    String channel,
                    String deviceInfo,
                    String detailedReport,
                    CrashHandler callback) {
        this.url = url;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.errorMessage = errorMessage;
        this.systemVersion = systemVersion;
        this.channel = channel;
        this.deviceInfo = deviceInfo;
        this.detailedReport = detailedReport;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String url = this.url;
        String versionName = this.versionName;
        String versionCode = this.versionCode;
        String errorMessage = this.errorMessage;
        String systemVersion = this.systemVersion;
        String channel = this.channel;
        String deviceInfo = this.deviceInfo;
        String detailedReport = this.detailedReport;
        CrashHandler callback = this.callback;
        try {
            // A malformed url throws here and lands in the outer catch, so the report is simply
            // marked unsent.
            URL urlObj = new URL(url);
            URLConnection urlConnection = urlObj.openConnection();
            StringEncrypt.r(new int[]{
                    29477, 51918, 345, 22038, 38818, 51153, 14784, 28937,
                    47992, 56489, 6902, 20664, 58941, 42112, 30434, 10681,
                    58256, 43814, 11707, 59807, 41112, 30532, 13381, 57896,
                    22722, 37869, 56320, 15723, 30957, 47076, 51156, 1443,
                    21066, 35732, 49816, 3219, 52822, 34983, 17994, 5450,
                    54698, 33633, 31710, 15815, 64930, 40477, 20681, 5659,
                    9459, 27290, 45840, 60031, 11775, 27685, 61233, 8404,
                    25932, 46320, 64148, 8380, 6661, 56410, 40804
            }, 822457623);
            // The cast only holds for http or https URLs. Any other scheme raises a
            // ClassCastException, which the outer catch also handles.
            HttpURLConnection connection = (HttpURLConnection) urlConnection;

            connection.setRequestMethod(StringEncrypt.r(new int[]{29467, 51956, 358, 22062}, 822457623));
            // Output must be enabled before getOutputStream is called, otherwise the connection
            // refuses to hand out a stream for the body.
            connection.setDoOutput(true);
            connection.setConnectTimeout(ConstEncrypt.a(1387678439, 96838749));
            connection.setReadTimeout(ConstEncrypt.a(1832509276, 977940966));
            connection.setRequestProperty(StringEncrypt.r(new int[]{
                    29448, 51924, 347, 22030, 38887, 51164, 14805, 29002,
                    47938, 56511, 6898, 20733
            }, 822457623), StringEncrypt.r(new int[]{
                    29482, 51915, 325, 22038, 38891, 51153, 14784, 28947,
                    47999, 56489, 6892, 20663, 58919, 42184, 30389, 10669,
                    58246, 43896, 11689, 59856, 41118, 30534, 13384, 57907,
                    22751, 37871, 56392, 15723, 30971, 47079, 51164, 1510,
                    21082
            }, 822457623));

            // One DispatchFunction with selector 7 transforms all six values, and the body carries
            // the string form of each result. Version name and code are joined first, so "1.2" and
            // "12" become "1.2_12" before the transform.
            DispatchFunction encrypter = new DispatchFunction(7);
            Object encryptedParam1 = encrypter.invoke(versionName + "_" + versionCode);
            Object encryptedParam2 = encrypter.invoke(errorMessage);
            Object encryptedParam3 = encrypter.invoke(systemVersion);
            Object encryptedParam4 = encrypter.invoke(channel);
            Object encryptedParam5 = encrypter.invoke(deviceInfo);
            Object encryptedParam6 = encrypter.invoke(detailedReport);

            // The six keys always appear in this fixed order, and each value is inserted as
            // returned, without URL encoding.
            String params = "version=" + encryptedParam1 +
                    "&error_message=" + encryptedParam2 +
                    "&system_version=" + encryptedParam3 +
                    "&channel=" + encryptedParam4 +
                    "&device_info=" + encryptedParam5 +
                    "&detailed_report=" + encryptedParam6;
            // This inner try makes sure disconnect runs whether writing the body or reading the
            // status fails.
            try {
            OutputStream os = connection.getOutputStream();
            try {
                // The body is sent as UTF-8 bytes, so non-ASCII report text is encoded as
                // multi-byte sequences.
                byte[] postDataBytes = params.getBytes(StandardCharsets.UTF_8);
                StringEncrypt.r(new int[]{
                        29484, 51934, 321, 22072, 38907, 51142, 14788, 28948,
                        47934, 56552, 6828, 20662, 58998
                }, 822457623);
                os.write(postDataBytes);
            } catch (Throwable t) {
                // Closes the stream with the failure attached before rethrowing it
                AppUtils2.closeFinally(os, t);
                throw t;
            }
            // Closing the stream after a successful write completes the body, and only then is the
            // status read.
            os.close();

            // getResponseCode sends the request if needed and blocks for up to the read timeout
            // set above.
            int responseCode = connection.getResponseCode();
            int successRange = ConstEncrypt.a(1250228457, 502733115);

            boolean isSuccess = JniBridge.jeq(
                    responseCode,
                    successRange,
                    -1367905145,
                    1752517157,
                    -1854814280
            );
            // crashSent is set only after a status code has actually been received and compared.
            callback.crashSent = isSuccess;
            } finally {
                connection.disconnect();
            }

        } catch (Exception newException) {
            StringEncrypt.r(new int[]{
                    29448, 51913, 340, 22025, 38890, 51194, 14784, 28937,
                    47986, 56490, 6887, 20714
            }, 822457623);
            StringEncrypt.r(new int[]{
                    29448, 51913, 340, 22025, 38890, 51090, 14803, 28930,
                    47974, 56489, 6896, 20716, 59007, 42128, 30386, 10678,
                    58270, 43828, 11691, 59807, 41098, 30538, 13324, 57898,
                    22728, 37863
            }, 822457623);
            // Every failure reaches this line, whether a bad URL, a timeout, an I/O error or a
            // wrong cast, and each leaves the flag false.
            callback.crashSent = Boolean.FALSE;
        }
    }
}
