package com.evdevex.javahelper.system.xml.serialization;

import com.evdevex.javahelper.system.xml.XmlReaderSupport;
import com.evdevex.javahelper.system.xml.XmlWriterSupport;

/**
 * All three methods declare Exception, so callers must handle failures from each.
 */
public interface IXmlSerializable {
        /**
         * Returns Object, so callers must cast; the interface fixes no schema type.
         */
        public Object getSchema() throws Exception;
        
        /**
         * Reads the object's state from the given reader.
         * @param r the reader to read from
         * @throws Exception 
         */
            public void readXml(XmlReaderSupport r) throws Exception;

            /**
             * Writes the object's state to the given writer.
             * @param w the writer to write to
             * @throws Exception 
             */
            public void writeXml(XmlWriterSupport w) throws Exception;
}
