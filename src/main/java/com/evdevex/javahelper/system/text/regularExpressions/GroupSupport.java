/*
 * A regex group is a capture that starts at caps[0] and runs to endCount. It also holds a capture
 * count, a name and a capture collection built on first use. One shared empty group stands for
 * groups that cannot be found.
 */
package com.evdevex.javahelper.system.text.regularExpressions;

public class GroupSupport extends CaptureSupport {
    
    /**
     * Empty text and no captures, so getSuccess is false and the value is "".
     */
    static GroupSupport _emptygroup = new GroupSupport("", new int[0], 0, 0, "");
    CaptureCollectionSupport _captureCollection;
    int[] _caps;
    int _capcount;
    String _name;
    
    public GroupSupport() {
        super("", 0, 0);
    }
    
    GroupSupport(String text, int[] caps, int capcount, int endCount, String name) {
        // With caps {3} and endCount 7, the group starts at 3 with length 4; with no caps it
        // starts at 0.
        super(text, caps != null && caps.length > 0 ? caps[0] : 0, endCount - (caps != null && caps.length > 0 ? caps[0] : 0));
        this._caps = caps;
        this._capcount = capcount;
        this._name = name;
    }
    
    public boolean getSuccess() throws Exception {
        // A group that took part in the match has one capture.
        return _capcount != 0;
    }
    
    public CaptureCollectionSupport getCaptures() {
        // Built on the first call and reused after that.
        if (_captureCollection == null) {
            _captureCollection = new CaptureCollectionSupport(this);
        }
        return _captureCollection;
    }
    
    public String getName() {
        return this._name;
    }
    
}
