// Stand-in for Tencent COS (com.tencent.cos.xml.model.CosXmlResult): base of the results handed to
// CosXmlResultListener.onSuccess (the app casts it to COSXMLUploadTask.COSXMLUploadTaskResult).
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
