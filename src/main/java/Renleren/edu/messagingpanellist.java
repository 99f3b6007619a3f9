package Renleren.edu;

// Activity module that nothing starts: main only calls _process_globals and reads mostCurrent.
public class messagingpanellist extends android.app.Activity{
public static messagingpanellist mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
