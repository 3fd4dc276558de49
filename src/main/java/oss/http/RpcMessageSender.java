/*
 * Sends log packets as signed form posts over HTTP(S) and also implements many loader, cache and
 * reporting callbacks, most as stubs. sendStartUp and sendMsg build a URL with getRestApi and pass
 * it to sendRpc, while pullMsg and sendUpdateNick build their own parameters. Each signature is
 * DigestUtil.digest over the parameter string followed by "&" and publicKeyDigest. Failures are
 * reported to the TLog monitor as MSG_SEND stage errors and to Log.e. Methods that return a
 * response give null in that case. The rest of the class holds GIF encoding, one-time clock-offset
 * loading and single-line JSON decoding.
 */
package oss.http;

import cache.CacheEncoder;
import cache.CacheKey;
import cache.CacheStrategy;
import cache.DataRequest;
import clock.ElapsedClock;
import debug.DebugConfig;
import debug.ErrorReporter;
import decode.DecodeListener;
import app.buffer.DigestUtil;
import app.http.FaceVerifyTask;
import disk.FileCache;
import encode.GifWriter;
import app.gif.GifDrawable;
import app.gif.GifHolder;
import info.AppInfo;
import input.InputSource;
import json.JsonUtil;
import load.Loader;
import load.Resolver;
import load.Source;
import loading.LoadTask;
import loading.StreamParser;
import net.StringUtil;
import recycle.PoolResetter;
import report.ReportLogger;
import resource.Resource;
import target.ImageTarget;
import app.dispatch.StringFormatter;
import app.util3.CommonUtils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.message.MessageInfo;
import com.taobao.tao.log.message.MessageReponse;
import com.taobao.tao.log.message.MessageSender;
import com.taobao.tao.log.message.SenderInfo;
import com.taobao.tao.log.monitor.TLogStage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.List;

public final class RpcMessageSender
        implements LoadTask, Resolver, FileCache, DecodeListener, ReportLogger, androidx.customview.widget.c_2,
        CacheEncoder, MessageSender, PoolResetter, StreamParser {

    @Override
    public MessageReponse sendStartUp(MessageInfo messageInfo) {
        // A null host makes getRestApi report HOST NULL and return null, so nothing is sent and
        // the caller gets null.
        String api = getRestApi(messageInfo.hostName, "/rest/remote/packet/post/startup");
        if (api == null) {
            return null;
        }
        return sendRpc(messageInfo, api);
    }

    @Override
    public MessageReponse sendMsg(MessageInfo messageInfo) {
        // Same flow as sendStartUp, only the path differs.
        String api = getRestApi(messageInfo.hostName, "/rest/remote/packet/post");
        if (api == null) {
            return null;
        }
        return sendRpc(messageInfo, api);
    }

    @Override
    public MessageReponse pullMsg(MessageInfo messageInfo) {
        // Checked here before getRestApi, so a missing host returns null without a HOST NULL stage
        // error.
        if (messageInfo.hostName == null) {
            return null;
        }
        String api = getRestApi(messageInfo.hostName, "/rest/remote/packet/pull");
        String deviceId = messageInfo.deviceId;
        String appKey = messageInfo.appKey;
        String digestAppSecret = messageInfo.publicKeyDigest;
        try {
            // The signed string holds the raw deviceId, but the body holds it URL-encoded:
            // deviceId "a b" is signed as "a b" and posted as "a+b".
            String paramsStr = "appId=" + AppInfo.instance.appId + "@android&appKey=" + appKey
                    + "&deviceId=";
            long timestamp = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(paramsStr).append(deviceId);
            String contentStr = sb.toString() + "&timestamp=" + timestamp;
            // Unlike sendRpc, the pull body does not include publicKeyDigest; it is only mixed
            // into the signature.
            String signKey = contentStr + "&" + digestAppSecret;
            String digest = DigestUtil.digest(signKey.getBytes());
            paramsStr += (urlEncode(deviceId) + "&timestamp=" + timestamp);
            paramsStr += "&sign=" + digest;
            // The reply text is passed through unparsed. Any exception here, including one from
            // the post, is caught below and makes the method return null.
            String result = StringUtil.post(api, paramsStr);
            MessageReponse reponse = new MessageReponse();
            reponse.dataId = "dataId";
            reponse.userId = "userId";
            reponse.serviceId = messageInfo.accsServiceId;
            reponse.result = result;

            return reponse;
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND, "RPC PULL ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
        return null;
    }

    @Override
    public void sendUpdateNick(MessageInfo messageInfo) {
        String api = getRestApi(messageInfo.hostName, "/rest/remote/packet/updateNick");
        if (api == null) {
            return;
        }
        String deviceId = messageInfo.deviceId;
        String appKey = messageInfo.appKey;
        String digestAppSecret = messageInfo.publicKeyDigest;
        String nick = messageInfo.userNick;
        // A null nick becomes "" so the signed string never contains the text "null". The body
        // then sends an empty nick value.
        if (TextUtils.isEmpty(nick)) {
            nick = "";
        }
        try {
            // This path uses appKey as the appId value, whereas sendRpc and pullMsg use AppInfo's
            // appId.
            String paramsStr = "appId=" + appKey
                    + "@android&deviceId=";
            StringBuilder sb = new StringBuilder(paramsStr);
            long timestamp = System.currentTimeMillis();
            sb.append(deviceId);
            String contentStr = sb.toString() + "&nick=" + nick + "&timestamp=" + timestamp;
            String signKey = contentStr + "&" + digestAppSecret;
            String digest = DigestUtil.digest(signKey.getBytes());
            // As in pullMsg, deviceId and nick are signed raw but posted URL-encoded.
            paramsStr += (urlEncode(deviceId) + "&nick=" + (TextUtils.isEmpty(nick) ? "": urlEncode(nick))
                    + "&timestamp=" + timestamp);
            paramsStr += "&sign=" + digest + "&publicKeyDigest=" + digestAppSecret;
            // The server reply is discarded; failures are only logged.
            StringUtil.post(api, paramsStr);
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND, "RPC UPDATE NICK ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
    }

    @Override
    public SenderInfo getSenderInfo() {
        SenderInfo info = new SenderInfo();
        // Only the type field is filled in.
        info.type = "rpc";
        return info;
    }

    @Override
    public void init(MessageInfo info){

    }

    /**
     * Content goes into both the signed string and the body unencoded. For content "x" at time
     * 1000, the sign covers "appId=A@android&content=x&timestamp=1000&S", and the body appends
     * "&sign=<digest>&publicKeyDigest=S".
     */
    public static MessageReponse sendRpc(MessageInfo messageInfo, String api) {
        String content = messageInfo.content;
        String appSecret = messageInfo.publicKeyDigest;
        try {
            String paramsStr = "appId=" + AppInfo.instance.appId + "@android&content=";
            StringBuilder sb = new StringBuilder();
            // The timestamp is read once, so the signed text and the posted body carry the same
            // value.
            sb.append(paramsStr).append(content).append("&timestamp=").append(System.currentTimeMillis());
            String contentStr = sb.toString();
            String signKey = contentStr + "&" + appSecret;
            String digest = DigestUtil.digest(signKey.getBytes());
            // The body is built by appending to the same builder, so it is the signed content plus
            // the sign and publicKeyDigest fields.
            paramsStr = sb.append("&sign=").append(digest).append("&publicKeyDigest=").append(appSecret).toString();
            String result = StringUtil.post(api, paramsStr);

            MessageReponse reponse = new MessageReponse();
            reponse.dataId = "dataId";
            reponse.userId = "userId";
            reponse.serviceId = messageInfo.accsServiceId;
            reponse.result = result;

            return reponse;
        } catch (Exception e) {
            // Any exception, including a failed post, ends with a null response.
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND, "RPC SEND ERROR", e);
            Log.e("tlogMessage", "send RPC message failure : ", e);
        }
        return null;
    }

    private static String getRestApi(String ulbHost, String url) {
        if (ulbHost == null) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND, "HOST NULL", "host name is null");
            return null;
        }
        String api;
        if (AppInfo.instance.useHttp) {
            api = StringFormatter.concat("http://", ulbHost, url);
        } else {
            api = StringFormatter.concat("https://", ulbHost, url);
        }
        return api;
    }

    public static String urlEncode(String url){
        try {
            // Null and empty input both give "" without calling the encoder.
            if(url == null || url.equals("")){
                return "";
            }else {
                // The string is rebuilt from its platform-default bytes read as UTF-8, then
                // form-encoded as UTF-8.
                return URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
            }
        }catch (Exception e){
            // After an encoding exception the method also returns "".
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_SEND, "RPC ERROR", "url encode error");
            Log.e("tlogMessage", "toURLEncoded error:" + url, e);
        }
        return "";
    }

    @Override
    public void setEncoder(Source value) {
        // Calling this throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancelAll() {
        // Calling this throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean encode(Object resource, File file, DataRequest options) {
        // Unwraps Resource, then GifHolder, then the GifDrawable's decoder data. An object of
        // another type throws ClassCastException, which is not caught here.
        GifHolder holder = (GifHolder) ((Resource) resource).get();
        try {
            // A read-only view shares the bytes but has its own position, so writing the file
            // leaves the decoder's buffer position untouched.
            ByteBuffer buffer = ((GifDrawable) holder.state.frameLoader).decoder.data.asReadOnlyBuffer();
            GifWriter.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        // Reached only when GifWriter throws IOException.
        return false;
    }

    @Override
    public void syncClock() {
        // 时钟偏移只加载一次
        synchronized (ElapsedClock.loadLock) {
            synchronized (ElapsedClock.valueLock) {
                // Once the flag is set, later calls return without loading again.
                if (ElapsedClock.initialized)
                    return;
            }
            // The load runs outside valueLock, so threads that only read the offset are not
            // blocked while it runs.
            long elapsedTime = ElapsedClock.loadOffset();
            synchronized (ElapsedClock.valueLock) {
                SystemClock.elapsedRealtime();
                // Offset and flag are set together under valueLock, so a reader that sees
                // initialized true also sees the offset.
                ElapsedClock.offset = elapsedTime;
                ElapsedClock.initialized = true;
            }
        }
    }

    @Override
    public void log(String string) {
        CommonUtils.logDebug("ReportWBAEvents", string);
    }

    @Override
    public void clearList(Object object) {
        ((List<?>) object).clear();
    }

    @Override
    public void onTargetReady(ImageTarget target, Bitmap bitmap) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public void parseAndClose(ResponseResult responseResult) {
        try {
            //Convert the content into an object
            Class<?> entityClass = (Class<?>) ((ParameterizedType) RpcMessageSender.class
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            Object result = entityClass.newInstance();



            if (result != null)
                throw new ClassCastException();

        } catch (Exception e) {
            // The failure is wrapped as an IOException and rethrown through sneakyThrow, so
            // callers get a checked exception the signature does not declare.
            IOException ioe = new IOException(e.getMessage(), e);
            e.printStackTrace();
            if (DebugConfig.enabled) {
                ErrorReporter.getInstance().report(e);
            }
            throw sneakyThrow(ioe);

        } finally{
            // The stream is closed and nulled whether or not parsing failed, so a second call
            // skips the close. Errors from close are ignored.
            try {
                if (responseResult.stream != null){
                    responseResult.stream.close();
                    responseResult.stream = null;
                }
            } catch (Exception e) {}

        }
    }

    @Override
    public CacheStrategy getCacheStrategy(DataRequest options) {
        // SOURCE is returned for every request; options are not consulted.
        return CacheStrategy.SOURCE;
    }

    @Override
    public Loader newDecoder(int imageSize, int dimensionSuffixSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRequestOptions(CacheKey config, FaceVerifyTask options) {

    }

    @Override
    public File getFile(CacheKey file) {
        // No cached file is ever returned.
        return null;
    }

    @Override
    public Object decode(Uri source, InputSource stream) throws IOException {
        // Only the first line of the stream is read and handed to JsonUtil.parse.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        return JsonUtil.parse(reader.readLine());
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
