/*
 * Sends server requests built from a map and reports each reply back to a caller object through
 * subs whose names start with a stored prefix. _initialize stores the target object and the
 * prefix, and it must run before _executeremotequery. _executeremotequery turns the map into JSON
 * and either posts it to a URL chosen by job name or downloads a link. It passes this object to
 * the httpjob. _jobdone takes a finished job and runs a resumable state machine. That machine
 * parses the reply, may show message boxes and wait for them, and then calls the target's _Done,
 * _Output, _OutputFile or _Error sub.
 */
package Renleren.edu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class internetconnection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache that maps sub names to Method objects for all instances of this class; the
     * first innerInitialize fills it, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only on the first call for this instance, then always re-runs
     * class_globals, which resets _activityforrun and _eventforshowresult.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "Renleren.edu.internetconnection");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", Renleren.edu.internetconnection.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object whose subs receive every result callback; CallSubNew targets it.
 */
public Object _activityforrun = null;
/**
 * Prefix for the callback sub names, such as "Quiz" giving "Quiz_Done", "Quiz_Output",
 * "Quiz_OutputFile" and "Quiz_Error".
 */
public String _eventforshowresult = "";
public Renleren.edu.main _main = null;
public Renleren.edu.star _star = null;
public Renleren.edu.fun _fun = null;
public Renleren.edu.check _check = null;
public Renleren.edu.feedback _feedback = null;
public Renleren.edu.finish _finish = null;
public Renleren.edu.getuserdate _getuserdate = null;
public Renleren.edu.guide _guide = null;
public Renleren.edu.halpage _halpage = null;
public Renleren.edu.messagingpanellist _messagingpanellist = null;
public Renleren.edu.moalemdarslist _moalemdarslist = null;
public Renleren.edu.moalemquestedit _moalemquestedit = null;
public Renleren.edu.moalemquestlist _moalemquestlist = null;
public Renleren.edu.moalemquestpreview _moalemquestpreview = null;
public Renleren.edu.moalemquizlist _moalemquizlist = null;
public Renleren.edu.moalemtashrihedit _moalemtashrihedit = null;
public Renleren.edu.paintpad _paintpad = null;
public Renleren.edu.pmtoadmin _pmtoadmin = null;
public Renleren.edu.publicdarslist _publicdarslist = null;
public Renleren.edu.publicquizlist _publicquizlist = null;
public Renleren.edu.reviewall _reviewall = null;
public Renleren.edu.sabtusermodule _sabtusermodule = null;
public Renleren.edu.selectexamtime _selectexamtime = null;
public Renleren.edu.startpublicexam _startpublicexam = null;
public Renleren.edu.tashrihpreview _tashrihpreview = null;
public Renleren.edu.verifymobilemodule _verifymobilemodule = null;
public Renleren.edu.httputils2service _httputils2service = null;
/**
 * Resets the two callback fields; innerInitialize runs it on every initialize.
 */
public String  _class_globals() throws Exception{
_activityforrun = new Object();
_eventforshowresult = "";
return "";
}
// Sends the request for the given job; the PHP endpoint is looked up by job name unless it is a known special job.
public String  _executeremotequery(anywheresoftware.b4a.objects.collections.Map _content,String _jobname) throws Exception{
Renleren.edu.httpjob _hp = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_hp = new Renleren.edu.httpjob();
_hp._initialize(ba,_jobname,this);
// The JSON body is generated once from _content and is used as the POST body in both posting
// branches; DownloadPic ignores it.
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_content);
// switchObjectToInt gives the index of the matching name: 0 for GetPHPLinks, 1 for DownloadPic,
// and -1 for any other name, which falls to default.
switch (BA.switchObjectToInt(_jobname,"GetPHPLinks","DownloadPic")) {
case 0: {
_hp._poststring("https://api.example/Renleren/Get_PHP_Links_cs455aDSd_JHhj2342_cds.php",_jg.ToString());
 break; }
case 1: {
// The download URL comes from the map's "Link" entry. The underlying map is stored as the job tag
// so that JobDone can hand it back to _OutputFile or _Error.
_hp._download(BA.ObjectToString(_content.Get((Object)("Link"))));
_hp._tag = (Object)(_content.getObject());
 break; }
default: {
// The URL is the folder plus the entry of _myphplinklist at the position of the job name in
// _myphpnamelist, so the two lists must stay parallel. For example, if the name is at index 2,
// link 2 is appended. If the name is missing, IndexOf gives -1 and Get(-1) throws.
_hp._poststring(_main._phpfolder+BA.ObjectToString(_main._myphplinklist.Get(_main._myphpnamelist.IndexOf((Object)(_jobname)))),_jg.ToString());
 break; }
}
;
return "";
}
/**
 * Shows the message, then a line break, then _v, under the title "Expire"; nothing waits for the
 * box to close.
 */
public String  _expire(String _v,String _m) throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_m+anywheresoftware.b4a.keywords.Common.CRLF+_v),BA.ObjectToCharSequence("Expire"),ba);
return "";
}
/**
 * The parameters are assigned after innerInitialize because class_globals inside it would
 * otherwise overwrite them with defaults.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activityforrun_param,String _eventforshowresult_param) throws Exception{
innerInitialize(_ba);
_activityforrun = _activityforrun_param;
_eventforshowresult = _eventforshowresult_param;
return "";
}
/**
 * Each finished job gets its own state machine. resume runs it until the first message-box wait or
 * the end, and later resumes continue from the saved state.
 */
public void  _jobdone(Renleren.edu.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(this,_job);
rsub.resume(ba, null);
}
// State machine for JobDone; it returns while waiting for a Msgbox_Result and resumes at the stored state.
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(Renleren.edu.internetconnection parent,Renleren.edu.httpjob _job) {
this.parent = parent;
this._job = _job;
}
Renleren.edu.internetconnection parent;
Renleren.edu.httpjob _job;
/**
 * These hold the sub's locals as fields so their values survive between resumes after each
 * WaitFor.
 */
anywheresoftware.b4a.objects.collections.List _output = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Button code from the most recent message box, read from result[0] on resume.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop. A return leaves while waiting,
    // and state -1 ends the machine.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 60;
// A successful job goes to reply handling at state 3, and a failed one goes to the error branch at
// state 53.
if (_job._success) { 
this.state = 3;
}else {
this.state = 53;
}if (true) break;

case 3:
this.state = 4;
_output = new anywheresoftware.b4a.objects.collections.List();
_output.Initialize();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_map = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 4:
this.state = 51;
// Cases 2 to 4 share one path that raises _Done without data. Any other job name raises _Output
// with the reply map, SabtAmar only logs, and DownloadPic gets the stream.
switch (BA.switchObjectToInt(_job._jobname,"DownloadPic","SabtAmar","SumbitStartExam","SubmitUserData","SubmitPay")) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
case 2: 
case 3: 
case 4: {
this.state = 10;
break;
}
default: {
this.state = 31;
break;
}
}
if (true) break;

case 6:
this.state = 51;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_OutputFile",_job._tag,_job._getinputstream());
 if (true) break;

case 8:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("06225930","SabtAmar",0);
 if (true) break;

case 10:
this.state = 11;
// The reply body must be a JSON array; NextArray reads it, and only its first element is used
// below.
_parser.Initialize(_job._getstring());
_output = _parser.NextArray();
 if (true) break;

case 11:
this.state = 29;
// An empty array shows the generic server-error box, waits for it, and then raises _Error with the
// raw reply text.
if (_output.getSize()>0) { 
this.state = 13;
}else {
this.state = 28;
}if (true) break;

case 13:
this.state = 14;
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_output.Get((int) (0))));
 if (true) break;

case 14:
this.state = 17;
// A non-empty UserPm is shown first, and the machine waits for that box to close before checking
// Done. A reply with both UserPm and Done therefore shows the message and then raises _Done.
if (_map.ContainsKey((Object)("UserPm")) && _map.Get((Object)("UserPm")).equals((Object)(""))==false) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_map.Get((Object)("UserPm"))),BA.ObjectToCharSequence(""),ba);
// WaitFor registers this machine for msgbox_result, and the return suspends it. The next resume
// enters case 61 with the button code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 61;
return;
case 61:
this.state = 17;
_result = (Integer) result[0];
;
 if (true) break;

case 17:
this.state = 26;
// Done must equal the string "1". If the JSON holds the number 1 instead, the parser returns a
// number, equals fails, and the reply takes the error path.
if (_map.ContainsKey((Object)("Done")) && _map.Get((Object)("Done")).equals((Object)("1"))) { 
this.state = 19;
}else 
{this.state = 21;
}if (true) break;

case 19:
this.state = 26;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._activityforrun,parent._eventforshowresult+"_Done");
 if (true) break;
case 21:
this.state = 22;
;
if (true) break;

case 22:
this.state = 25;
// The Error box appears only when that key exists, but _Error is raised at state 25 either way,
// with the ErrorData value, which may be absent.
if (_map.ContainsKey((Object)("Error"))) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_map.Get((Object)("Error"))),BA.ObjectToCharSequence("خطا"),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 62;
return;
case 62:
this.state = 25;
_result = (Integer) result[0];
;
 if (true) break;

case 25:
this.state = 26;
;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_map.Get((Object)("ErrorData")),_job._jobname);
 if (true) break;

case 26:
this.state = 29;
;
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("خطای سرور . لطفا چند لحظه دیگر امتحان نمایید"),BA.ObjectToCharSequence(""),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 64;
return;
case 64:
this.state = 29;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_job._getstring(),_job._jobname);
 if (true) break;

case 29:
this.state = 51;
;
 if (true) break;

case 31:
this.state = 32;
_parser.Initialize(_job._getstring());
_output = _parser.NextArray();
 if (true) break;

case 32:
this.state = 50;
if (_output.getSize()>0) { 
this.state = 34;
}else {
this.state = 49;
}if (true) break;

case 34:
this.state = 35;
// This mirrors states 13 to 29, except that a Done reply passes the whole map to _Output instead
// of raising _Done without data.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_output.Get((int) (0))));
 if (true) break;

case 35:
this.state = 38;
if (_map.ContainsKey((Object)("UserPm")) && _map.Get((Object)("UserPm")).equals((Object)(""))==false) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_map.Get((Object)("UserPm"))),BA.ObjectToCharSequence(""),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 65;
return;
case 65:
this.state = 38;
_result = (Integer) result[0];
;
 if (true) break;

case 38:
this.state = 47;
if (_map.ContainsKey((Object)("Done")) && _map.Get((Object)("Done")).equals((Object)("1"))) { 
this.state = 40;
}else 
{this.state = 42;
}if (true) break;

case 40:
this.state = 47;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._activityforrun,parent._eventforshowresult+"_Output",_map);
 if (true) break;
case 42:
this.state = 43;
;
if (true) break;

case 43:
this.state = 46;
if (_map.ContainsKey((Object)("Error"))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_map.Get((Object)("Error"))),BA.ObjectToCharSequence("خطا"),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 66;
return;
case 66:
this.state = 46;
_result = (Integer) result[0];
;
 if (true) break;

case 46:
this.state = 47;
;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_map.Get((Object)("ErrorData")),_job._jobname);
 if (true) break;

case 47:
this.state = 50;
;
 if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("خطای سرور . لطفا چند لحظه دیگر امتحان نمایید"),BA.ObjectToCharSequence(""),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 67;
return;
case 67:
this.state = 50;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_job._getstring(),_job._jobname);
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = 60;
;
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
// On failure, DownloadPic logs the error and raises _Error with the tag, which is the original
// request map, without a box. Any other job first waits on a connection-error box and then passes
// the job's error message.
switch (BA.switchObjectToInt(_job._jobname,"DownloadPic")) {
case 0: {
this.state = 56;
break;
}
default: {
this.state = 58;
break;
}
}
if (true) break;

case 56:
this.state = 59;
anywheresoftware.b4a.keywords.Common.LogImpl("06225982","DownloadPic_Error_"+_job._errormessage+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_job._tag),0);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_job._tag,_job._jobname);
 if (true) break;

case 58:
this.state = 59;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لطفا اینترنت خود را بررسی نمایید"),BA.ObjectToCharSequence("خطا"),ba);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 68;
return;
case 68:
this.state = 59;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,parent._activityforrun,parent._eventforshowresult+"_Error",_job._errormessage,_job._jobname);
 if (true) break;

case 59:
this.state = 60;
;
 if (true) break;

case 60:
// State 60 is the common exit, and the next loop pass hits case -1 and returns.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Records the sender and returns SubNotFound for every name, so this class handles no sub by
 * direct dispatch here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty; the button result of each box is consumed by the JobDone state machine through WaitFor.
 */
public void  _msgbox_result(int _result) throws Exception{
}
}
