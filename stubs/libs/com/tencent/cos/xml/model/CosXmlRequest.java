// Stand-in for Tencent COS (com.tencent.cos.xml.model.CosXmlRequest): a COS request. The app never
// reads it; the stand-in's upload task passes null.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
