package com.zenronix.plugin.encoded.service.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the serial-number service's answer: the serial codes made.
 */
@Data
public class CfcEncodedSerialGetServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> serialNoList;
}
