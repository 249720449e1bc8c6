/*
 * Empty serializable request body for the SKU supervision task endpoint.
 */
package com.zenronix.nsbd.supervise.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdSkuSuperviseTaskReqBO  implements Serializable {



}
