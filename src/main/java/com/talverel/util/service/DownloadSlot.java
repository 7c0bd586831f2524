/*
 * A fixed download slot: busy marks it taken, and slotId is also the notification id.
 */
package com.talverel.util.service;

/**
 * 用于在下载的共享的标识不同的槽位
 * 
 *
 */
class DownloadSlot
{	
	final FLAService service;
	boolean busy;
	int slotId;
	
	public DownloadSlot(FLAService service,int slotId){
		this.service=service;
		this.busy = false;
		this.slotId = slotId;
	}
}
