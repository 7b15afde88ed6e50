// Stand-in for Tencent COS (com.tencent.cos.xml.exception.CosXmlServiceException): an error answered
// by the COS service. The stand-in reports every failure as a CosXmlClientException, so it passes
// null here.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
