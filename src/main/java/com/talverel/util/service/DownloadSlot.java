package com.talverel.util.service;

/**
 * 用于在下载的共享的标识不同的槽位
 * 
 *
 */
class DownloadSlot
{	
	final FLAService hostObj;
	boolean busy;
	int slotId;
	
	public DownloadSlot(FLAService hostObj,int slotId){
		this.hostObj=hostObj;
		this.busy = false;
		this.slotId = slotId;
	}
}
