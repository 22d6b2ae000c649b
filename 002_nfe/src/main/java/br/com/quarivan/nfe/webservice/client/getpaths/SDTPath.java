package br.com.quarivan.nfe.webservice.client.getpaths;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SDTPath complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SDTPath">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SDTPath.Item" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="TD_FIL_CGCFIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="TD_FIL_PATNFE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="TD_FIL_CODFIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDTPath", propOrder = {
    "sdtPathItem"
})
public class SDTPath {

    // There is no wrapper element: each item is written as a repeated SDTPath.Item directly inside
    // SDTPath. Zero items, or a null list, writes no item elements at all.
    @XmlElement(name = "SDTPath.Item")
    protected List<SDTPathItem> sdtPathItem;

    /**
     * Gets the value of the sdtPathItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sdtPathItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSDTPathItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SDTPathItem }
     * 
     * 
     */
    public List<SDTPathItem> getSDTPathItem() {
        // Created on first use, so this getter never returns null. A reply without items gives an
        // empty list, and later calls return the same list instance.
        if (sdtPathItem == null) {
            sdtPathItem = new ArrayList<SDTPathItem>();
        }
        return this.sdtPathItem;
    }

}
