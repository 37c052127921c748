/*
 * Runs a ten-question picture-and-text quiz inside one Android activity driven by the BA event
 * runtime. The Android lifecycle callbacks build the runtime objects and wait for the first layout
 * pass. They then raise named events such as activity_create, which land in the static underscore
 * methods below. Those methods keep the quiz state in static fields and reach the views through
 * mostCurrent. The question bank comes from a pipe-separated asset file, and the shuffled question
 * order, the position in it and the sound setting persist in internal files between sessions.
 * Waits are busy loops that keep pumping UI events, so a tap can be handled while another handler
 * is still running.
 */
package com.galriVex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the quiz activity; the static fields hold what must outlive a single instance, such as the
 * process runtime, the newest instance and the quiz state used by the static event methods.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event methods reach their
	 * views through it without a null check.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; it keeps a still-queued
	 * WaitForLayout from running the setup a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process finishes; it chooses between creating
	 * processBA and finishing a leftover instance, and is passed on to activity_create.
	 */
	static boolean isFirst = true;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two main instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime created on the first onCreate; the lifecycle code raises events to the
     * underscore methods by name through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during activity_create and turned into real menu entries only when
     * onCreateOptionsMenu runs.
     */
    ArrayList<B4AMenuItem> menuItems;
    BALayout layout;
	

	
	/**
	 * Sets up the runtime and the window, then defers the rest: the content view is an empty
	 * BALayout whose size is not known yet, so WaitForLayout polls until it is measured before any
	 * quiz event runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galriVex", "com.galriVex.main");
			processBA.loadHtSubs(this.getClass());
			
			
            android.util.DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();
            
            
            // Stores the screen density in BALayout on the first creation in the process only.
            BALayout.setDeviceScale(metrics.density);
            
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}		
        // requestFeature is only accepted before setContentView; both checks test constants, so
        // the title bar is always removed and full screen is always set.
        if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }		
		mostCurrent = this;
		// Stays null until afterFirstLayout builds this instance's activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);	
		afterFirstLayout = false;
        // First poll after 5 ms; WaitForLayout keeps reposting itself at the same interval until
        // the layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Builds the activity runtime and raises globals, then activity_create, then activity_resume.
	 * The order matters: _globals creates the objects that _activity_create uses directly, such as
	 * _sp, _qfile and _f, so running create first would dereference null fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent during the 5 ms polls; the stale one stops
        // here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galriVex", "com.galriVex.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only under a shell-mode runtime; SHELL is raised once per process, CREATE on each
        // creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.galriVex.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run at most once per process, activity globals on every creation, so the
        // quiz state is reset with each new instance.
        initializeProcessGlobals();		
        initializeGlobals();		
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create blocks for several seconds in _wait while pumping events, so the
        // activity can pause meanwhile; onPause then clears mostCurrent, which the check below
        // catches before resume is raised.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with the items
        // activity_create just added; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use; items are appended with no duplicate check.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, so no menu is shown; otherwise adds one entry per
	 * stored item in the order they were added.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar ask for the action bar if there is room; reflection is
                    // used because setShowAsAction exists only from Honeycomb, and a failure is
                    // only printed.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
					    m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased: the three items added with event "Help" all raise
            // help_click, handled by _help_click, which tells them apart by the title passed as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    /**
     * Raises <eventName>_click with the item's title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");					
			return true;
		}
    }
     @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler with that name exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	} 
    /**
     * Runs on the main handler; while the layout still has zero width it reposts itself 5 ms
     * later, then pins the layout params to the measured size and runs afterFirstLayout once.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if setup already ran or if no instance is current, as after a pause before the
			// first layout.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Posted from onResume; the weak reference does not keep a destroyed instance alive, and
	 * resume is raised only if the instance it was made for is still current when the message
	 * runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	 public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached handler checks; null until the first key event, then fixed for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	 /**
	  * With a keypress handler, the back key on API 18 and later is consumed at once and the
	  * handler runs later from the message queue; other keys run the handler now and fall through
	  * to the default only when it returns false.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
	        if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A null or true handler result counts as handled; false on the back key finishes the
     * activity; false on any other key returns false so onKeyDown uses the default.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	 /**
	  * Same rule as keypress: a null or true result from activity_keyup consumes the key, false
	  * falls through to the default.
	  */
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
	        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Only stores the intent so later getIntent calls see it; no event is raised.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Returns early when the activity pauses before afterFirstLayout ever ran, so no pause event
     * is raised without a create. Otherwise it dismisses message boxes, raises activity_pause with
     * the finishing flag, marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered; a finishing one is already going away.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to.
		previousOne = null;
	}
	/**
	 * The first resume after a creation is raised by afterFirstLayout; later resumes go through a
	 * posted ResumeMessage.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Results of started activities go to the process runtime unchanged.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True between onCreate or onResume and the next onPause.
     */
    public static boolean isAnyActivityVisible() {
    	return mostCurrent != null;
    }
	 
    private static boolean processGlobalsRun = false;
    /**
     * The flag is set before the call, so _process_globals runs at most once per process even if
     * it throws; checked exceptions are rethrown wrapped in RuntimeException.
     */
    public static void initializeProcessGlobals() {
    	
         if (processGlobalsRun == false) {
	    	 processGlobalsRun = true;
        try {
        		main._process_globals();
    } catch (Exception e) {
			throw new RuntimeException(e);
		}
    	}
		
	}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared loop counter, also used by _randomizequestions and _swapanswers.
 */
public static int _i = 0;
/**
 * Permutation of 1, 2 and 3 built by _swapanswers to reorder a question's three answers.
 */
public static int[] _answers = null;
/**
 * Visible view: 1 start panel, 2 question panel, 3 result panel; the about and settings handlers
 * use it to choose which panel to hide and which to reload.
 */
public static int _curview = 0;
/**
 * Bank index from 1 to 40 of the question on screen, taken from _qnumbers.
 */
public static int _thequestion = 0;
/**
 * 1 to 10 within a round; reaching 11 in _checkq ends the round.
 */
public static int _questionnumber = 0;
/**
 * 1-based position in _qnumbers, saved to QPos.dat; a value past _noq triggers a new shuffle.
 */
public static int _questionpos = 0;
public static int _thescore = 0;
/**
 * Final score sentence shown on the result panel.
 */
public static String _thescoret = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblactualquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _startlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _resultlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _verlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _thepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _questionpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _aboutpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _startpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _donepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _settingspanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _donebut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutbut = null;
public anywheresoftware.b4a.objects.LabelWrapper _donelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _aboutlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _checklabel = null;
/**
 * Per bank index 1..40, the type letter from column 0 of the CSV.
 */
public static String[] _questtype = null;
/**
 * Per bank index, the question text from column 1.
 */
public static String[] _tquest = null;
/**
 * Answer texts of the shown question after shuffling; for picture questions they form part of the
 * image file name.
 */
public static String _imp1 = "";
public static String _imp2 = "";
public static String _imp3 = "";
/**
 * Start panel text, built in _activity_create and reused whenever the start panel is reloaded.
 */
public static String _starttxt = "";
/**
 * Indexed [answer slot 1..3][bank index 1..40]; row 0 and column 0 are never filled from the CSV.
 */
public static String[][] _answer = null;
/**
 * Correct slot 1..3 per bank index; _swapanswers rewrites it each time the question is shown.
 */
public static int[] _canswer = null;
/**
 * Counts up and resets alongside _questionnumber.
 */
public static int _aq = 0;
// 1 when sound is on, 0 when it is off
public static int _so = 0;
// True while _checkq waits on an answer; a tap that the wait lets through is then ignored.
public static boolean _checking = false;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
/**
 * Bank indices 1..40 in shuffled order, saved to QNumber.dat so sessions continue where they
 * stopped.
 */
public static int[] _qnumbers = null;
// number of questions in the data file
public static int _noq = 0;
/**
 * Rounds of ten before a question repeats: 40 / 10.0 = 4.
 */
public static int _pt = 0;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public static String _versionstring = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _pictureholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _oooapple = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _sp = null;
/**
 * Settings.dat, holding the sound flag.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qfile = null;
/**
 * QNumber.dat, holding _qnumbers.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qfile2 = null;
/**
 * QPos.dat, holding _questionpos.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qfile3 = null;
/**
 * Fade animation shared by the splash image and the question covers; each StartAnim plays the last
 * FadeIn or FadeOut set on it.
 */
public giuseppe.salvi.icos.library.ICOSFadeAnimation _f = null;
public anywheresoftware.b4a.objects.AnimationWrapper _an1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _an2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _frame1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _frame2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _frame3 = null;
/**
 * Covers over the three answers, faded out one after another when a question appears.
 */
public anywheresoftware.b4a.objects.LabelWrapper _frame1i = null;
public anywheresoftware.b4a.objects.LabelWrapper _frame2i = null;
public anywheresoftware.b4a.objects.LabelWrapper _frame3i = null;
/**
 * Tapped to answer; each shows clear.png, correct.png or wrong.png.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _anbut1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _anbut2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _anbut3 = null;
/**
 * Closes the about panel and reloads the panel matching _curview: 1 start, 2 question, 3 result, 4
 * settings. Reloading the question view calls _getquestion, which shuffles that question's answers
 * again; reloading the result calls _donebit, which replays the result and rewrites the order
 * files.
 */
public static String  _aboutbut_click() throws Exception{
mostCurrent._aboutpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startlabel.setText(BA.ObjectToCharSequence(_starttxt));
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo7.png").getObject());
 break; }
case 1: {
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_getquestion();
mostCurrent._lblquestion1.setText(BA.ObjectToCharSequence("Question "+BA.NumberToString(_questionnumber)+" of 10"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score : "+BA.NumberToString(_thescore)+" out of 10"));
 break; }
case 2: {
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_donebit();
 break; }
case 3: {
mostCurrent._thepanel.LoadLayout("settingsp",mostCurrent.activityBA);
mostCurrent._settingspanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_so==1) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
/**
 * Blocks while it plays the intro: on a later creation the waits add up to 1800 + 2150 + 900 =
 * 4850 ms, and the first creation adds the 5000 ms splash for 9850 ms. The question order is not
 * loaded here but on the start button.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_noq = (int) (40);
// Settings.dat holds one object at position 0; when the file is missing, sound defaults to on and
// the file is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.dat")) { 
mostCurrent._qfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.dat",anywheresoftware.b4a.keywords.Common.False);
_so = (int) (BA.ObjectToNumber(mostCurrent._qfile.ReadObject((long) (0))));
mostCurrent._qfile.Close();
 }else {
_so = (int) (1);
_writesettings();
 };
// With _noq 40: 40 / 10.0 = 4.0, stored as 4.
_pt = (int) (_noq/(double)10);
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.LoadLayout("MainSplash",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("splashpanel",mostCurrent.activityBA);
mostCurrent._splashpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._f.FadeIn(mostCurrent.activityBA,"a",(long) (4000));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._oooapple.getObject()));
// The 5000 ms wait covers the 4000 ms fade-in plus one more second before the fade-out starts.
_wait((int) (5000));
mostCurrent._f.FadeOut(mostCurrent.activityBA,"a",(long) (1800));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._oooapple.getObject()));
 };
_wait((int) (1800));
// The splash panel is loaded only on the first create; on a later one there is none to hide.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._splashpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startbut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._titlelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._verlbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The player raises events with prefix "sp"; the drum sound plays only when _so is 1.
mostCurrent._sp.Initialize2(processBA,"sp");
mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"csdrums2.mp3");
if (_so==1) { 
mostCurrent._sp.Play();
 };
_wait((int) (10));
// Seven logo frames are swapped in with waits of 160, 360, 400, 240, 240, 240 and 500 ms, plus 10
// ms before the first, 2150 ms in all.
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo1.png").getObject());
_wait((int) (160));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo2.png").getObject());
_wait((int) (360));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo3.png").getObject());
_wait((int) (400));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo4.png").getObject());
_wait((int) (240));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo5.png").getObject());
_wait((int) (240));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo6.png").getObject());
_wait((int) (240));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo7.png").getObject());
_wait((int) (500));
mostCurrent._titlelbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_versionstring = mostCurrent._pm.GetVersionName("com.galriVex");
mostCurrent._verlbl.setText(BA.ObjectToCharSequence("Version "+_versionstring));
// With _noq 40 and _pt 4 the text reads 40 questions and 4 plays.
_starttxt = "Click on the picture or text which answers the question. There are "+BA.NumberToString(_noq)+" questions in total, which are randomised, then ten questions are picked. Than means you can play "+BA.NumberToString(_pt)+" times before you get a question repeated in a single session.";
mostCurrent._startlabel.setText(BA.ObjectToCharSequence(_starttxt));
mostCurrent._verlbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Start view and a fresh round: question 1, score 0.
_curview = (int) (1);
_questionnumber = (int) (1);
_aq = (int) (1);
_questionpos = (int) (1);
_thescore = (int) (0);
// All three items share the event name Help, so any of them ends in _help_click.
mostCurrent._activity.AddMenuItem("About","Help");
mostCurrent._activity.AddMenuItem("Settings","Help");
mostCurrent._activity.AddMenuItem("Exit","Help");
// The start label slides from 300 dip below its place up to it over 500 ms; the start button
// appears only after a 900 ms wait.
mostCurrent._an2.InitializeTranslate(mostCurrent.activityBA,"startlabel",(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._an2.setDuration((long) (500));
mostCurrent._an2.Start((android.view.View)(mostCurrent._startlabel.getObject()));
_wait((int) (900));
mostCurrent._startbut.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Pause and resume events raised by the lifecycle code land in these two handlers and do nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Slot 1 is right when _canswer holds 1 for the shown question, a value already remapped by
 * _swapanswers; a right answer adds one point, then _checkq pauses and moves on.
 */
public static String  _anbut1_click() throws Exception{
if (_checking) { if (true) return "";};
if (_canswer[_thequestion]==1) { 
mostCurrent._anbut1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct.png").getObject());
_thescore = (int) (_thescore+1);
 }else {
mostCurrent._anbut1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.png").getObject());
 };
_checkq();
return "";
}
/**
 * Same as _anbut1_click for answer slot 2.
 */
public static String  _anbut2_click() throws Exception{
if (_checking) { if (true) return "";};
if (_canswer[_thequestion]==2) { 
mostCurrent._anbut2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct.png").getObject());
_thescore = (int) (_thescore+1);
 }else {
mostCurrent._anbut2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.png").getObject());
 };
_checkq();
return "";
}
/**
 * Same as _anbut1_click for answer slot 3.
 */
public static String  _anbut3_click() throws Exception{
if (_checking) { if (true) return "";};
if (_canswer[_thequestion]==3) { 
mostCurrent._anbut3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct.png").getObject());
_thescore = (int) (_thescore+1);
 }else {
mostCurrent._anbut3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.png").getObject());
 };
_checkq();
return "";
}
/**
 * Updates the label and _so and saves the setting at once, so it survives a restart.
 */
public static String  _checkbox1_checkedchange(boolean _nchecked) throws Exception{
if (_nchecked) { 
mostCurrent._checklabel.setText(BA.ObjectToCharSequence("Sound On"));
_so = (int) (1);
 }else {
mostCurrent._checklabel.setText(BA.ObjectToCharSequence("Sound Off"));
_so = (int) (0);
 };
_writesettings();
return "";
}
/**
 * Shows the score, then holds _checking true for 2500 ms so taps let through by the wait are
 * ignored. After question 10 the number becomes 11: the result panel loads, _curview becomes 3 and
 * no new question is fetched. Otherwise the next index comes from _qnumbers, e.g. position 2 reads
 * _qnumbers[1].
 */
public static String  _checkq() throws Exception{
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score : "+BA.NumberToString(_thescore)+" out of 10"));
_checking = anywheresoftware.b4a.keywords.Common.True;
_wait((int) (2500));
_checking = anywheresoftware.b4a.keywords.Common.False;
_questionnumber = (int) (_questionnumber+1);
_questionpos = (int) (_questionpos+1);
_aq = (int) (_aq+1);
if (_questionnumber>10) { 
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_curview = (int) (3);
_donebit();
 };
// _qnumbers has 40 slots, so position 41 would read index 40 past its end; the position test stops
// that.
if (_questionpos<_noq+1 && _questionnumber<11) { 
_thequestion = (int) (_qnumbers[(int) (_questionpos-1)]);
_getquestion();
 };
return "";
}
/**
 * Picks the result message by score: 0 gets one message, 1 to 5 the default, 6 to 9 the one for
 * more than 5, and 10 passes both later tests so the last one wins. It then saves the question
 * order and position so the next session carries on from here.
 */
public static String  _donebit() throws Exception{
mostCurrent._resultlabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._donelabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_thescoret = "Your final score is "+BA.NumberToString(_thescore)+" out of 10";
mostCurrent._donelabel.setText(BA.ObjectToCharSequence(_thescoret));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_thescore));
mostCurrent._resultlabel.setText(BA.ObjectToCharSequence("If we get out of this Lieutenant, I'll buy you all the coconuts you can eat!"));
mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"if_we.mp3");
if (_thescore==0) { 
mostCurrent._resultlabel.setText(BA.ObjectToCharSequence("Believe me, before this day is out, you'll need all the help you can get."));
mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"believe_me.mp3");
 };
if (_thescore>5) { 
mostCurrent._resultlabel.setText(BA.ObjectToCharSequence("If you do run into difficulty, Spectrum cannot help."));
mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"if_you.mp3");
 };
if (_thescore==10) { 
mostCurrent._resultlabel.setText(BA.ObjectToCharSequence("Leading the fight, one man fate has made indestructible. His name... Captain Scarlet."));
mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leading_the.mp3");
 };
if (_so==1) { 
mostCurrent._sp.Play();
 };
// Both labels grow from zero to full size around their centres over 500 ms, the result label 200
// ms after the score label.
mostCurrent._an1.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._donelabel.getObject()));
mostCurrent._an1.setDuration((long) (500));
mostCurrent._donelabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._an1.Start((android.view.View)(mostCurrent._donelabel.getObject()));
mostCurrent._an2.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._resultlabel.getObject()));
mostCurrent._an2.setDuration((long) (500));
_wait((int) (200));
mostCurrent._resultlabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._an2.Start((android.view.View)(mostCurrent._resultlabel.getObject()));
_writeqnum();
return "";
}
/**
 * Starts a new round: score, question number and _aq reset. When the position has passed the bank
 * end, e.g. 41 after four rounds of ten, _randomizequestions rereads the bank and, since QPos.dat
 * also holds 41, _readqnum reshuffles at position 1.
 */
public static String  _donebut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_curview = (int) (2);
_thescore = (int) (0);
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score : "+BA.NumberToString(_thescore)+" out of 10"));
_questionnumber = (int) (1);
_aq = (int) (1);
if (_questionpos>_noq) { 
_questionpos = (int) (1);
_randomizequestions();
 };
_thequestion = (int) (_qnumbers[(int) (_questionpos-1)]);
_getquestion();
return "";
}
/**
 * Ends the application.
 */
public static String  _endbut_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Shuffles the shown question's answers, fills the texts or pictures, resets the three markers to
 * clear.png and then lifts the covers one by one.
 */
public static String  _getquestion() throws Exception{
_swapanswers(_thequestion);
_imp1 = _answer[(int) (1)][_thequestion];
_imp2 = _answer[(int) (2)][_thequestion];
_imp3 = _answer[(int) (3)][_thequestion];
mostCurrent._lblactualquestion.setText(BA.ObjectToCharSequence(_tquest[_thequestion]));
mostCurrent._frame1i.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._frame2i.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._frame3i.setVisible(anywheresoftware.b4a.keywords.Common.True);
// "P" questions show picture answers, "Q" questions show text answers
if ((_questtype[_thequestion]).equals("P")) { 
// The image name is built from the answer text, e.g. a text of 12 loads pic12.jpg from the assets.
mostCurrent._pic1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pic"+_imp1+".jpg").getObject());
mostCurrent._pic2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pic"+_imp2+".jpg").getObject());
mostCurrent._pic3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pic"+_imp3+".jpg").getObject());
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pic1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pic2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pic3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if ((_questtype[_thequestion]).equals("Q")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(_imp1));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_imp2));
mostCurrent._label3.setText(BA.ObjectToCharSequence(_imp3));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pic1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pic2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pic3.setVisible(anywheresoftware.b4a.keywords.Common.False);
};};
mostCurrent._anbut1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clear.png").getObject());
mostCurrent._anbut2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clear.png").getObject());
mostCurrent._anbut3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clear.png").getObject());
mostCurrent._lblquestion1.setText(BA.ObjectToCharSequence("Question "+BA.NumberToString(_questionnumber)+" of 10"));
// Each cover fades for 400 ms and is then hidden, 1200 ms in all; the new answers are already in
// place underneath.
mostCurrent._f.FadeOut(mostCurrent.activityBA,"a",(long) (400));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._frame1i.getObject()));
_wait((int) (400));
mostCurrent._frame1i.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._f.FadeOut(mostCurrent.activityBA,"a",(long) (400));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._frame2i.getObject()));
_wait((int) (400));
mostCurrent._frame2i.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._f.FadeOut(mostCurrent.activityBA,"a",(long) (400));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._frame3i.getObject()));
_wait((int) (400));
mostCurrent._frame3i.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every creation, before activity_create, so each new instance starts with fresh view
 * wrappers and zeroed quiz state. Bank arrays get 41 slots for 1-based indices 1..40, while
 * _qnumbers gets 40 slots used from index 0.
 */
public static String  _globals() throws Exception{
mostCurrent._f = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
mostCurrent._an1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._an2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._oooapple = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_i = 0;
mostCurrent._frame1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frame2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frame3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frame1i = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frame2i = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frame3i = new anywheresoftware.b4a.objects.LabelWrapper();
_answers = new int[(int) (3)];
_curview = 0;
mostCurrent._anbut1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anbut2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anbut3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_thequestion = 0;
_questionnumber = 0;
_questionpos = 0;
_thescore = 0;
_thescoret = "";
mostCurrent._lblactualquestion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._startlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._resultlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._verlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._thepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._questionpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aboutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._donepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._splashpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settingspanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._donebut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._donelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aboutlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abouttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abouttitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checklabel = new anywheresoftware.b4a.objects.LabelWrapper();
_questtype = new String[(int) (41)];
java.util.Arrays.fill(_questtype,"");
_tquest = new String[(int) (41)];
java.util.Arrays.fill(_tquest,"");
_imp1 = "";
_imp2 = "";
_imp3 = "";
_starttxt = "";
_answer = new String[(int) (4)][];
{
int d0 = _answer.length;
int d1 = (int) (41);
for (int i0 = 0;i0 < d0;i0++) {
_answer[i0] = new String[d1];
java.util.Arrays.fill(_answer[i0],"");
}
}
;
_canswer = new int[(int) (41)];
;
_aq = 0;
_so = 0;
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_qnumbers = new int[(int) (40)];
;
_noq = 0;
_pt = 0;
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_versionstring = "";
mostCurrent._pictureholder = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._qfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._qfile2 = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._qfile3 = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
return "";
}
/**
 * The sender is the menu title. About loads the about panel with the version and hides the panel
 * for _curview 1 to 4; Settings loads the settings panel, hides the panel for _curview 1 to 3 and
 * sets the checkbox from _so; Exit ends the application.
 */
public static String  _help_click() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),(Object)("About"),(Object)("Settings"),(Object)("Exit"))) {
case 0: {
mostCurrent._thepanel.LoadLayout("aboutp",mostCurrent.activityBA);
_versionstring = mostCurrent._pm.GetVersionName("com.galriVex");
mostCurrent._abouttitle2.setText(BA.ObjectToCharSequence("Version "+_versionstring));
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
mostCurrent._settingspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
mostCurrent._aboutpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._thepanel.LoadLayout("settingsp",mostCurrent.activityBA);
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
mostCurrent._settingspanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_so==1) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Nothing is declared at process level; it runs once through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rereads the whole bank from the CSV on each call, which also undoes earlier answer swaps, then
 * loads or creates the question order and shows the first question. CSV row i goes to bank index i
 * + 1, e.g. row 0 to index 1, so the 41-slot arrays take at most 40 rows.
 */
public static String  _randomizequestions() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.collections.List _arr = null;
String[] _curRow = null;
int _nrows = 0;
int _ncols = 0;
int _row = 0;
int _col = 0;
mostCurrent._lblquestion1.setText(BA.ObjectToCharSequence("Question "+BA.NumberToString(_questionnumber)+" of 10"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score : "+BA.NumberToString(_thescore)+" out of 10"));
_su = new anywheresoftware.b4a.objects.StringUtils();
_arr = new anywheresoftware.b4a.objects.collections.List();
_arr.Initialize();
// Each row is split on '|' into a String array.
_arr = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cscarletdata.csv",BA.ObjectToChar("|"));
_curRow = new String[(int) (0)];
java.util.Arrays.fill(_curRow,"");
// Index of the last row; the loop below includes it.
_nrows = (int) (_arr.getSize()-1);
_row = 0;
_col = 0;
_col = (int) (0);
// question data is stored from index 1 upwards
_row = (int) (1);
{
final int step22 = 1;
final int limit22 = _nrows;
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_curRow = (String[])(_arr.Get(_i));
// Columns past 5 are ignored; a row with fewer columns leaves the rest of that bank index as it
// was.
_ncols = (int) (_curRow.length-1);
{
final int step24 = 1;
final int limit24 = _ncols;
_col = (int) (0) ;
for (;_col <= limit24 ;_col = _col + step24 ) {
switch (BA.switchObjectToInt(_col,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_questtype[_row] = _curRow[_col];
 break; }
case 1: {
// A '~' in the question text becomes a double quote, Chr(34).
_tquest[_row] = _curRow[_col].replace("~",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
 break; }
case 2: {
// A '^' in an answer becomes a line break, Chr(10).
_answer[(int) (1)][_row] = _curRow[_col].replace("^",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 break; }
case 3: {
_answer[(int) (2)][_row] = _curRow[_col].replace("^",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 break; }
case 4: {
_answer[(int) (3)][_row] = _curRow[_col].replace("^",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 break; }
case 5: {
// Parsed as a double and truncated, so "2" and "2.0" both give slot 2; a non-numeric cell throws
// NumberFormatException.
_canswer[_row] = (int) (Double.parseDouble(_curRow[_col]));
 break; }
}
;
 }
};
_row = (int) (_row+1);
 }
};
// A saved order is reused when present; otherwise a fresh one is shuffled and saved.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat")) { 
_readqnum();
 }else {
_randq();
 };
_getquestion();
return "";
}
/**
 * Fills _qnumbers with 1.._noq, e.g. 1..40 in slots 0..39, shuffles it, takes the first entry as
 * the current question and saves the order with the current _questionpos.
 */
public static String  _randq() throws Exception{
int _z = 0;
{
final int step1 = 1;
final int limit1 = (int) (_noq-1);
_z = (int) (0) ;
for (;_z <= limit1 ;_z = _z + step1 ) {
_qnumbers[_z] = (int) (_z+1);
 }
};
_shufflearray(_qnumbers);
_thequestion = (int) (_qnumbers[(int) (0)]);
_writeqnum();
return "";
}
/**
 * Restores the order and position saved by _writeqnum; a position past _noq starts a new shuffle
 * at position 1, otherwise e.g. position 3 resumes with _qnumbers[2].
 */
public static String  _readqnum() throws Exception{
mostCurrent._qfile2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat",anywheresoftware.b4a.keywords.Common.False);
_qnumbers = (int[])(mostCurrent._qfile2.ReadObject((long) (0)));
mostCurrent._qfile3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QPos.dat",anywheresoftware.b4a.keywords.Common.False);
_questionpos = (int) (BA.ObjectToNumber(mostCurrent._qfile3.ReadObject((long) (0))));
mostCurrent._qfile2.Close();
mostCurrent._qfile3.Close();
if (_questionpos>_noq) { 
_questionpos = (int) (1);
_randq();
 };
_thequestion = (int) (_qnumbers[(int) (_questionpos-1)]);
return "";
}
/**
 * Closes settings and reloads the panel for _curview 1 to 3, as _aboutbut_click does.
 */
public static String  _settbut_click() throws Exception{
mostCurrent._settingspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startlabel.setText(BA.ObjectToCharSequence(_starttxt));
mostCurrent._pictureholder.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cslogo7.png").getObject());
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_getquestion();
mostCurrent._lblquestion1.setText(BA.ObjectToCharSequence("Question "+BA.NumberToString(_questionnumber)+" of 10"));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("Score : "+BA.NumberToString(_thescore)+" out of 10"));
 break; }
case 2: {
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_donebit();
 break; }
}
;
return "";
}
/**
 * Shuffles in place from the top: for each n from the last index down to 0, Rnd(0, n + 1) picks k
 * in 0..n and swaps data[k] with data[n]. For 3 elements n runs 2, 1, 0; an empty array leaves the
 * loop at once with n = -1.
 */
public static String  _shufflearray(int[] _data) throws Exception{
int _n = 0;
int _k = 0;
int _temp = 0;
_n = 0;
_k = 0;
_temp = 0;
{
final int step3 = -1;
final int limit3 = (int) (0);
_n = (int) (_data.length-1) ;
for (;_n >= limit3 ;_n = _n + step3 ) {
_k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_n+1));
_temp = _data[_k];
_data[_k] = _data[_n];
_data[_n] = _temp;
 }
};
return "";
}
/**
 * Switches to the question view and _curview 2; _randomizequestions loads the bank, restores or
 * makes the order, and shows the first question.
 */
public static String  _startbut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_curview = (int) (2);
_randomizequestions();
return "";
}
// shuffles the three answers of question q and remaps its correct answer number
public static String  _swapanswers(int _q) throws Exception{
int _o1 = 0;
String _s1 = "";
String _s2 = "";
String _s3 = "";
{
final int step2 = 1;
final int limit2 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_answers[_i] = (int) (_i+1);
 }
};
_shufflearray(_answers);
// Maps the old correct slot to its new one, e.g. with _answers [3, 1, 2] an old slot 1 matches
// _answers[1] and becomes 2.
_o1 = _canswer[_q];
if (_o1==_answers[(int) (0)]) { 
_canswer[_q] = (int) (1);};
if (_o1==_answers[(int) (1)]) { 
_canswer[_q] = (int) (2);};
if (_o1==_answers[(int) (2)]) { 
_canswer[_q] = (int) (3);};
// The new slot j takes the text of old slot _answers[j-1], so with [3, 1, 2] slot 2 gets old slot
// 1's text, matching the remapped answer.
_s1 = _answer[_answers[(int) (0)]][_q];
_s2 = _answer[_answers[(int) (1)]][_q];
_s3 = _answer[_answers[(int) (2)]][_q];
_answer[(int) (1)][_q] = _s1;
_answer[(int) (2)][_q] = _s2;
_answer[(int) (3)][_q] = _s3;
return "";
}
// busy-waits for the given milliseconds while still processing UI events
public static String  _wait(int _duration) throws Exception{
long _until = 0L;
// Example: _duration 400 at time T loops until T + 400 ms.
_until = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_duration);
// Taps and menu events can be handled inside this loop, nested in the handler that called _wait; a
// zero or negative duration returns at once.
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_until) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Opens a web page in the browser through a view intent.
 */
public static String  _webbut_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ph.OpenBrowser("http://www.quizmaker.example/android")));
return "";
}
/**
 * Saves the order and position at position 0 of two files, where _readqnum reads them back; both
 * are written with the compression flag set.
 */
public static String  _writeqnum() throws Exception{
mostCurrent._qfile2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfile2.WriteObject((Object)(_qnumbers),anywheresoftware.b4a.keywords.Common.True,(long) (0));
mostCurrent._qfile3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QPos.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfile3.WriteObject((Object)(_questionpos),anywheresoftware.b4a.keywords.Common.True,(long) (0));
mostCurrent._qfile2.Close();
mostCurrent._qfile3.Close();
return "";
}
/**
 * Saves _so at position 0 of Settings.dat, where _activity_create reads it back.
 */
public static String  _writesettings() throws Exception{
mostCurrent._qfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qfile.WriteObject((Object)(_so),anywheresoftware.b4a.keywords.Common.True,(long) (0));
mostCurrent._qfile.Close();
return "";
}
}
