package Renleren.edu;

import anywheresoftware.b4a.BA;

/**
 * Code module: usage statistics. _sabtamar is created here and initialised by main's
 * activity_create (target main, event prefix "SabtAmar"); internetconnection only logs its successful replies.
 */
public class fun {
public static Renleren.edu.internetconnection _sabtamar = null;
/**
 * Sends one event (for example "StartApp", "Ads_Click", "halpage") with its value as job SabtAmar.
 */
public static String  _amarsave(BA _ba,String _event,String _value) throws Exception{
_sabtamar._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(main._userid),(Object)("AndroidId"),(Object)(main._androidid),(Object)("Event"),(Object)(_event),(Object)("Value"),(Object)(_value),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"SabtAmar");
return "";
}
public static String  _process_globals() throws Exception{
_sabtamar = new Renleren.edu.internetconnection();
return "";
}
}
