package com.evdevex.javahelper.system.text.regularExpressions;

import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.ArraySupport;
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
        // A number picks the group with that number, as in .NET; Java group names never start
        // with a digit.
        if(value.matches("\\d+")){
            return this.getGroup(Integer.parseInt(value));
        }
        return this.getGroupImpl(value);
    }
    
    GroupSupport getGroupImpl(String name){
        try{
            // Any failure here, such as an unknown group name, yields the empty group.
            // A group that took no part in the match has start and end -1: it gets no capture and
            // the empty value.
            int[] array = new int[] {Math.max(_matcher.start(name), 0)};
            int count = _matcher.start(name) == -1 ? 0 : 1;
            return new GroupSupport(_match.input, array, count, Math.max(_matcher.end(name), 0), name);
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
                    // A group that took no part in the match has start and end -1. Its count is then
                    // 0, so getSuccess is false, and its value is empty.
                    int[] array = new int[]{Math.max(_matcher.start(i), 0)};
                    int count = _matcher.start(i) == -1 ? 0 : 1;
                    _groups[i] = new GroupSupport(_match.input,array, count, Math.max(_matcher.end(i), 0),String.valueOf(i));
                }
        }
        return _groups[groupnum];
    }
    
    public Iterator<GroupSupport> iterator()
    {
            return new GroupEnumerator(this);        
    }

    public void copyTo(Object array, int arrayIndex)throws Exception
    {
        if (array == null) throw new ArgumentNullException("array");     
           int i = arrayIndex;
        for(int j=0;j<getCount();j++){            
                ArraySupport.setValue(array, this.get(j), i);
                i++;
        }
    }

    public boolean getIsSynchronized() throws Exception
    {
    	return false;
    }
}
