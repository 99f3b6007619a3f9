package Renleren.edu;

/**
 * Code module beside httpjob: counts the requests, so each reply body gets a file of its own.
 */
public class httputils2service {
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_taskcounter = 0;
return "";
}
}
