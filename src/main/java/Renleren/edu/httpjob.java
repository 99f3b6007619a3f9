package Renleren.edu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request (POST of a string, or GET of a file). The reply body is stored in a file of the
 * internal cache, and JobDone(job) is then raised on the target on the main thread.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "Renleren.edu.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", Renleren.edu.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String _url = "";
/**
 * The text to post; null for a download (GET).
 */
public String _text = null;
public String _folder = "";
public String _filename = "";
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_tag = new Object();
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_url = "";
_text = null;
_folder = "";
_filename = "";
return "";
}
/**
 * The fields are set after innerInitialize, because it runs class_globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text_param) throws Exception{
_url = _link;
_text = _text_param;
_submit();
return "";
}
public String  _download(String _link) throws Exception{
_url = _link;
_text = null;
_submit();
return "";
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return new String(java.nio.file.Files.readAllBytes(new java.io.File(_folder,_filename).toPath()),"UTF8");
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper(), new java.io.FileInputStream(new java.io.File(_folder,_filename)));
}
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(_folder,_filename);
return "";
}
/**
 * The request starts on a background thread only after the calling sub has returned, so a content
 * type set through _getrequest() after _poststring still applies.
 */
public String  _submit() throws Exception{
httputils2service._taskcounter = httputils2service._taskcounter + 1;
_folder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
_filename = "httpjob" + BA.NumberToString(httputils2service._taskcounter);
BA.handler.post(() -> new Thread(this::_execute).start());
return "";
}
/**
 * Runs on the background thread. An I/O error or an answer outside 200-299 leaves _success false
 * with the reason in _errormessage.
 */
public void  _execute() {
java.io.File f = new java.io.File(_folder,_filename);
try {
java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
c.setConnectTimeout(30000);
c.setReadTimeout(30000);
if (_text != null) {
byte[] b = _text.getBytes("UTF8");
c.setRequestMethod("POST");
c.setDoOutput(true);
c.setRequestProperty("Content-Type", _req.getContentType());
c.setFixedLengthStreamingMode(b.length);
try (java.io.OutputStream out = c.getOutputStream()) { out.write(b); }
}
int code = c.getResponseCode();
_success = code >= 200 && code < 300;
java.io.InputStream in = _success ? c.getInputStream() : c.getErrorStream();
java.nio.file.Files.copy(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
c.disconnect();
if (!_success) 
_errormessage = "HTTP " + code + " " + _getstring();
} catch (Exception e) {
_success = false;
_errormessage = String.valueOf(e);
}
BA.handler.post(() -> {
try {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",(Object)(this));
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}
/**
 * Stores the sender and always reports SubNotFound, since no sub is handled here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
