/*
 * Runs a two-step exchange with a web payment gateway through HTTP jobs and reports each result as
 * an event on a caller-supplied target. After _initialize, _startpayment posts the request JSON.
 * _jobdone parses the reply, builds the gateway URL and a VIEW intent, stores the returned
 * authority on _vpayment and raises <event>_ResultPaymentRequest. When the caller passes the
 * callback intent to _verificationpayment, the intent's Uri is checked against _vpayment and a
 * verification request is posted, and _jobdone turns its reply into
 * <event>_ResultVerificationPayment. _vpayment is the state shared by both steps, so verification
 * only works on the same instance that started the payment.
 */
package Renleren.edu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class zarinpalpurchase extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Result of the first step. Initialize must be called to replace the default nulls with empty
	 * values and an empty intent.
	 */
	public static class _resultpaymentrequest
	{
		public boolean IsInitialized;
		public int Status;
		public String Authority;
		public String Url;
		public anywheresoftware.b4a.objects.IntentWrapper Intent;
		public void Initialize()
		{
			IsInitialized = true;
			Status = 0;
			Authority = "";
			Url = "";
			Intent = new anywheresoftware.b4a.objects.IntentWrapper();
		}

		public String toString()
		{
			return BA.TypeToString(this,false);
		}
	}
	/**
	 * Result of verification. Payment refers to the same object as _vpayment rather than to a
	 * copy.
	 */
	public static class _resultverificationpayment
	{
		public boolean IsInitialized;
		public boolean IsPaymentSuccess;
		public String RefId;
		public _zpaymentrequest Payment;
		public void Initialize()
		{
			IsInitialized = true;
			IsPaymentSuccess = false;
			RefId = "";
			Payment = new _zpaymentrequest();
		}

		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Request parameters. Authority is filled in from the gateway's reply and is sent only in the
	 * verification body, not in the first request.
	 */
	public static class _zpaymentrequest
	{
		public boolean IsInitialized;
		public String MerchantID;
		public long Amount;
		public String Description;
		public String CallbackURL;
		public String Email;
		public String Mobile;
		public String Authority;
		public void Initialize() {
			IsInitialized = true;
			MerchantID = "";
			Amount = 0L;
			Description = "";
			CallbackURL = "";
			Email = "";
			Mobile = "";
			Authority = "";
		}

		public String toString()
		{
			return BA.TypeToString(this,false);
		}
	}	
	/**
	 * The method table is static, so it is loaded once by the first instance and reused by every
	 * later one.
	 */
	private static HashMap<String,Method> htSubs;
	/**
	 * BA is created only once per instance. The class_globals step that follows runs on every
	 * call, which resets _vpayment, _event and _target, so calling _initialize again drops any
	 * payment in progress.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "Renleren.edu.zarinpalpurchase");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", Renleren.edu.zarinpalpurchase.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 /**
  * Only JOBDONE, the HTTP job's completion callback, is routed here. Any other sub name returns
  * SubNotFound.
  */
 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "JOBDONE"))
			return _jobdone((Renleren.edu.httpjob) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * JSON key names, assigned in _class_globals and empty until it has run.
 */
public String _merchant_id_params = "";
public String _amount_params = "";
public String _description_params = "";
public String _callback_url_params = "";
public String _mobile_params = "";
public String _email_params = "";
public String _authority_params = "";
public String _payment_gateway_url = "";
public String _payment_request_url = "";
public String _verification_payment_url = "";
public Renleren.edu.zarinpalpurchase._zpaymentrequest _vpayment = null;
/**
 * Event prefix and receiver for the raised results. Both are replaced by the arguments of
 * _initialize.
 */
public String _event = "";
public Object _target = null;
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
public String  _class_globals() throws Exception{
_merchant_id_params = "MerchantID";
_amount_params = "Amount";
_description_params = "Description";
_callback_url_params = "CallbackURL";
_mobile_params = "Mobile";
_email_params = "Email";
_authority_params = "Authority";
// The gateway URL ends in a slash, so _jobdone appends the authority directly after it.
_payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
_payment_request_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
_verification_payment_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";
_vpayment = new _zpaymentrequest();
_event = "";
_target = new Object();
return "";
}
/**
 * Writes MerchantID, Amount, Description, CallbackURL, Mobile and Email. Authority is left out
 * because it does not exist until the gateway replies.
 */
public String  _getpaymentrequestjson(Renleren.edu.zarinpalpurchase._zpaymentrequest _zp) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(_merchant_id_params),(Object)(_zp.MerchantID),(Object)(_amount_params),(Object)(_zp.Amount),(Object)(_description_params),(Object)(_zp.Description),(Object)(_callback_url_params),(Object)(_zp.CallbackURL),(Object)(_mobile_params),(Object)(_zp.Mobile),(Object)(_email_params),(Object)(_zp.Email)}));
return _jgen.ToString();
}
/**
 * Must be called first. For example, the event name "zp" makes the results arrive as
 * zp_ResultPaymentRequest and zp_ResultVerificationPayment.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event_name,Object _eventobj) throws Exception{
innerInitialize(_ba);
_event = _event_name;
_target = _eventobj;
return "";
}
public String  _jobdone(Renleren.edu.httpjob _job) throws Exception{
Renleren.edu.zarinpalpurchase._resultverificationpayment _rvp = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _url = "";
Renleren.edu.zarinpalpurchase._resultpaymentrequest _rpr = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
if (_job._success) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_res = new anywheresoftware.b4a.objects.collections.Map();
_res = _json.NextObject();
// Index 0 or 1 matches the job names used in _startpayment and _verificationpayment. Any other
// name raises no event, but the job is still released below.
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "";
// Gateway page for the returned authority, opened through a VIEW intent
_url = _payment_gateway_url+BA.ObjectToString(_res.Get((Object)("Authority")))+"/ZarinGate";
// For an authority "A1" the URL is the gateway URL followed by "A1/ZarinGate".
_intent.Initialize("android.intent.action.VIEW",_url);
_rpr = new Renleren.edu.zarinpalpurchase._resultpaymentrequest();
_rpr.Initialize();
_rpr.Authority = BA.ObjectToString(_res.Get((Object)("Authority")));
_rpr.Intent = _intent;
_rpr.Status = (int) (BA.ObjectToNumber(_res.Get((Object)("Status"))));
_rpr.Url = _url;
// Remembered for the later verification request
_vpayment.Authority = _rpr.Authority;
// This result is delivered by a direct call, while the other three result paths use
// CallSubDelayed2, which queues the call.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_rpr));
 break; }
case 1: {
_rvp = new Renleren.edu.zarinpalpurchase._resultverificationpayment();
_rvp.Initialize();
_rvp.Payment = _vpayment;
// Success needs a Status key equal to 100. A reply with Status 101, or with no Status at all, is
// reported as a failure.
_rvp.IsPaymentSuccess = _res.ContainsKey((Object)("Status")) && BA.ObjectToNumber(_res.Get((Object)("Status"))) == 100;
_rvp.RefId = BA.ObjectToString(_res.Get((Object)("RefID")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_rvp));
 break; }
}
 }else {
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
_rpr = new Renleren.edu.zarinpalpurchase._resultpaymentrequest();
_rpr.Initialize();
// On failure, Authority and Url are converted from Null instead of keeping the empty strings that
// Initialize set.
_rpr.Authority = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_rpr.Intent = (anywheresoftware.b4a.objects.IntentWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(anywheresoftware.b4a.keywords.Common.Null)));
// No response was parsed on failure
_rpr.Status = 0;
_rpr.Url = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_rpr));
 break; }
case 1: {
_rvp = new Renleren.edu.zarinpalpurchase._resultverificationpayment();
_rvp.Initialize();
_rvp.Payment = _vpayment;
_rvp.IsPaymentSuccess = anywheresoftware.b4a.keywords.Common.False;
_rvp.RefId = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_rvp));
 break; }
}
 }
// Reached on both the success and the failure branch, so every finished job is released.
_job._release();
return "";
}
/**
 * _zp becomes _vpayment before the post, so _jobdone can store the authority on it and
 * verification can later reuse its MerchantID and Amount.
 */
public String  _startpayment(Renleren.edu.zarinpalpurchase._zpaymentrequest _zp) throws Exception{
Renleren.edu.httpjob _hj = null;
_hj = new Renleren.edu.httpjob();
_hj._initialize(ba,"StartPayment",this);
_vpayment = _zp;
_hj._poststring(_payment_request_url,_getpaymentrequestjson(_zp));
_hj._getrequest().SetContentType("application/json");
return "";
}
/**
 * Takes the intent that brought the user back from the gateway. It returns without raising any
 * event if the intent is missing or uninitialised, has no data, has no pending payment, or has a
 * non-hierarchical Uri.
 */
public String  _verificationpayment(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
Renleren.edu.httpjob _hj = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflection1 = null;
Renleren.edu.zarinpalpurchase._resultverificationpayment _rvp = null;
if (_intent== null || anywheresoftware.b4a.keywords.Common.Not(_intent.IsInitialized())) { 
return "";}
_reflection1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection1.Target = (java.lang.Object)(_intent.getObject());
// Callback Uri carrying the Authority and Status query parameters
_reflection1.Target = _reflection1.RunMethod("getData");
// Only hierarchical Uris are accepted, because Android's getQueryParameter throws on opaque ones.
if (_reflection1.Target == null || _vpayment== null || anywheresoftware.b4a.keywords.Common.Not(_vpayment.IsInitialized) || anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_reflection1.RunMethod("isHierarchical")))) { 
return "";}
_hj = new Renleren.edu.httpjob();
_hj._initialize(ba,"VerificationPayment",this);
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// A mismatch is reported as a failed verification without any HTTP call. For example, a callback
// with Authority=A1 and Status=NOK fails even when the stored authority is A1.
if (!BA.ObjectToString(_reflection1.RunMethod2("getQueryParameter","Authority","java.lang.String")).equals(_vpayment.Authority) || anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToString(_reflection1.RunMethod2("getQueryParameter","Status","java.lang.String")).equals("OK"))) { 
_rvp = new Renleren.edu.zarinpalpurchase._resultverificationpayment();
_rvp.Initialize();
_rvp.IsPaymentSuccess = anywheresoftware.b4a.keywords.Common.False;
_rvp.RefId = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_rvp.Payment = _vpayment;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_rvp));
return "";
 }
// The verification body carries Authority, MerchantID and Amount, all taken from the stored
// payment.
_jgen.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(_authority_params),(Object)(_vpayment.Authority),(Object)(_merchant_id_params),(Object)(_vpayment.MerchantID),(Object)(_amount_params),(Object)(_vpayment.Amount)}));
_hj._poststring(_verification_payment_url,_jgen.ToString());
_hj._getrequest().SetContentType("application/json");
return "";
}
}
