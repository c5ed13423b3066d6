package com.evdevex.javahelper.system.text.regularExpressions;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.ArraySupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.collections.ICollectionSupport;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.regex.Matcher;

public class GroupCollectionSupport implements ICollectionSupport,Iterable{

    Matcher _matcher;
    MatchSupport _match;
    Hashtable _captureMap;
    GroupSupport[] _groups;

    GroupCollectionSupport(MatchSupport match, Hashtable caps) {
        _match = match;
        _captureMap = caps;
        _matcher = match.getMatcher();
    }

    public int getCount(){
            // The count includes group 0, the whole match.
            return _matcher.groupCount() + 1;
    }

    public GroupSupport get(int i) throws Exception{
        return this.getGroup(i);
    }

    public GroupSupport get(String value) throws Exception{
        if(_matcher == null){
            return GroupSupport._emptygroup;
        }
        return this.getGroupImpl(value);
    }
    
    GroupSupport getGroupImpl(String name){
        try{
            // Any failure here, such as an unknown group name, yields the empty group.
            String groupname = _matcher.group(name);
            int[] array = new int[] {_matcher.start(name), _matcher.end(name)};
            // The capture count is the number of non-overlapping occurrences of the group's text
            // inside the whole match. Group text "ab" in match "abxab" gives 2.
            int count = this.captureCouunt(_matcher.group(0), groupname);
            _groups = new GroupSupport[1];
            _groups[0] = new GroupSupport(_match.input, array, count, _matcher.end(name),name);
            return _groups[0];
        }catch(Exception e){
            return GroupSupport._emptygroup;
        }
    }

    GroupSupport getGroup(int groupnum)
    {
            if (_captureMap != null)
            {
                    // Keys are boxed Integers that map a public group number to the matcher's
                    // group index. An unmapped number gives the empty group.
                    Object o = _captureMap.get(groupnum);
                    if (o == null)
                            return GroupSupport._emptygroup;

                    return this.getGroupImpl(((Integer)o).intValue());
            }
            else if (groupnum >= _match.length() || groupnum < 0)
            {
                return GroupSupport._emptygroup;
            }
            else
            {
                    return this.getGroupImpl(groupnum);
            }
    }

    GroupSupport getGroupImpl(int groupnum){
        // All groups are built together on the first lookup and cached for later calls.
        if(_groups == null){
                _groups = new GroupSupport[_matcher.groupCount() + 1];
                for(int i=0;i<=_matcher.groupCount();i++){
                    // A group that took no part in the match gives null, and start and end are -1.
                    // The count is then 0, so getSuccess is false.
                    String groupname = _matcher.group(i);
                    int[] array = new int[]{_matcher.start(i),_matcher.end(i)};
                    int count = this.captureCouunt(_matcher.group(0), groupname);
                    _groups[i] = new GroupSupport(_match.input,array, count, _matcher.end(i),groupname);
                }
        }
        return _groups[groupnum];
    }
    
    // Counts the non-overlapping occurrences of findStr in str.
    private int captureCouunt(String str, String findStr){
       int lastIndex = 0;
       int count =0;
       // A null or empty search string gives 0, which also keeps the loop from spinning on an
       // empty match.
       while(lastIndex != -1 && !StringSupport.isNullOrEmpty(findStr)){
           lastIndex = str.indexOf(findStr,lastIndex);
           if(lastIndex!=-1){
               count ++;
               // Jumping past the match keeps the count non-overlapping: "aa" in "aaaa" counts 2.
               lastIndex += findStr.length();
           }             
       }
       return count;
       } 

    public Iterator<MatchSupport> iterator()
    {
            return new GroupEnumerator(this);        
    }

    public void copyTo(Object array, int arrayIndex)throws Exception
    {
        if (array == null) throw new ArgumentNullException("array");     
           int i = arrayIndex;
        for(int j=0;j<_groups.length;j++){            
                ArraySupport.setValue(array, this.get(j), i);
                i++;
        }
    }

    public boolean getIsSynchronized() throws Exception
    {
    	return false;
    }
}
